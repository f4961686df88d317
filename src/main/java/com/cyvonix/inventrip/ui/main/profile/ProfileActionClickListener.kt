/*
 * Handles a tap on a profile-screen row by the index fixed at construction: it opens the terms or
 * privacy pages in a browser, starts a feedback email, or asks the fragment's SettingsViewModel to
 * clear data or images.
 */
package com.cyvonix.inventrip.ui.main.profile

import android.view.View
import com.cyvonix.inventrip.utils.openUrlInBrowser
import com.cyvonix.inventrip.utils.sendFeedbackEmail

class ProfileActionClickListener(
    private val profileFragment: ProfileFragment,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> openUrlInBrowser(profileFragment.requireContext(),
                "https://travelguide.example/content/condicionesuso")

            1 -> {
                val selectedLanguage = profileFragment.viewModel.state.value.selectedLanguage
                // Any value other than "es" picks the English page; for example, "fr" yields the
                // path ending in /en.
                val language = if (selectedLanguage != "es") {
                    "en"
                } else {
                    "es"
                }
                openUrlInBrowser(profileFragment.requireContext(),
                    "https://travelguide.example/privacy-policy-app/$language")
            }

            2 -> sendFeedbackEmail(profileFragment.requireContext(),
                "feedback@support.example")

            3 -> profileFragment.viewModel.clearDataAndDownloadBeacons()

            else -> profileFragment.viewModel.clearImagesCache()
        }
    }
}
