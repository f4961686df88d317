package com.cyvonix.inventrip.data.remote.downloader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receiver that logs finished downloads.
 */
class DownloadCompletedReceiver: BroadcastReceiver() {
    private companion object {
        const val DEFAULT_VALUE = -1L
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action is ignored.
        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // Read the download ID, falling back to DEFAULT_VALUE when absent
            val longExtra = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, DEFAULT_VALUE)

            // DEFAULT_VALUE marks a broadcast without a download id, which is then skipped.
            if (longExtra != DEFAULT_VALUE) {
                println("Download with ID $longExtra finished!")
            }
        }
    }
}
