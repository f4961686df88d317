/*
 * Builds the About screen in code rather than from a layout: a padded vertical column holding the
 * app name in bold and a line with the version.
 */
package com.cyvonix.inventrip.ui.main.profile.settings

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyvonix.inventrip.BuildConfig
import com.cyvonix.inventrip.R

/**
 * "About Inventrip", reached from Settings by action_settingsFragment_to_aboutFragment: the app's
 * name and its version. Back returns to Settings.
 */
class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp converted to pixels: at a density of 3.0 this is 48 px.
        val padding = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply {
                setText(R.string.app_name)
                textSize = 20f
                // Keeps the view's current typeface and adds the bold style to it.
                setTypeface(typeface, Typeface.BOLD)
            })
            addView(TextView(context).apply {
                // The localised label and the build's version name, joined by a space.
                text = getString(R.string.version) + " " + BuildConfig.VERSION_NAME
            })
        }
    }
}
