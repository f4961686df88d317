package com.cyvonix.inventrip.ui.wizard.languageselection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cyvonix.inventrip.R

/**
 * No instances can be made; the companion holds the screen's one navigation action.
 */
class LanguageSelectionFragmentDirections private constructor() {
    companion object {
        fun actionLanguageSelectionFragmentToOnBoardingFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_languageSelectionFragment_to_onBoardingFragment)
    }
}
