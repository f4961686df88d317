package com.cyvonix.inventrip.ui.main.connections.nfc

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import com.cyvonix.inventrip.databinding.ActivityNfcScanBinding
import com.cyvonix.inventrip.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Waits for an NFC tag and reads the URL of its first NDEF record. Started for a result
 * (ConnectionsFragment), it returns RESULT_OK with the URL under [RESULT_URL]; started by the system
 * from a tag (the manifest's NDEF_DISCOVERED filter), it hands the URL to MainActivity as a link.
 */
@AndroidEntryPoint
class NfcScanActivity : Hilt_NfcScanActivity() {

    private lateinit var binding: ActivityNfcScanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNfcScanBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        handleTag(intent)
    }

    override fun onResume() {
        super.onResume()
        // Tags seen while this screen is in front come back to it through onNewIntent.
        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
            PendingIntent.FLAG_MUTABLE
        )
        NfcAdapter.getDefaultAdapter(this)?.enableForegroundDispatch(this, pendingIntent, null, null)
    }

    override fun onPause() {
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleTag(intent)
    }

    private fun handleTag(intent: Intent) {
        val url = readUrl(intent) ?: return
        if (callingActivity != null) {
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_URL, url))
        } else {
            startActivity(
                Intent(this, MainActivity::class.java)
                    .setData(android.net.Uri.parse(url))
                    .putExtra("redirect_to_connections", true)
            )
        }
        finish()
    }

    companion object {
        const val RESULT_URL = "result_url"

        @Suppress("DEPRECATION")
        fun readUrl(intent: Intent): String? {
            if (intent.action != NfcAdapter.ACTION_NDEF_DISCOVERED &&
                intent.action != NfcAdapter.ACTION_TECH_DISCOVERED &&
                intent.action != NfcAdapter.ACTION_TAG_DISCOVERED
            ) return null
            val messages = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, NdefMessage::class.java)
            } else {
                intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES)
            }
            val uri = messages?.filterIsInstance<NdefMessage>()
                ?.flatMap { it.records.toList() }
                ?.firstNotNullOfOrNull { it.toUri() }
                ?: intent.data
            return uri?.toString()
        }
    }
}
