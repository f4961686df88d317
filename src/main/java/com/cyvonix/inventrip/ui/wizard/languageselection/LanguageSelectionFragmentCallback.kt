/*
 * Gives one callable two jobs chosen by mode: applying the view model's selected language to the
 * activity once per event, or passing a tapped item to
 * LanguageSelectionFragment.onLanguageSelected.
 */
package com.cyvonix.inventrip.ui.wizard.languageselection

import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.setAppLocale

// mode 0 handles the language-changed event, any other mode handles a list item selection
class LanguageSelectionFragmentCallback(
    private val fragment: LanguageSelectionFragment,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as Event<*>
                // The content is compared with true, so null, false or already-handled content
                // leaves the locale unchanged.
                if (event.getContentIfNotHandled() == true) {
                    fragment.requireActivity().setAppLocale(fragment.viewModel.state.value.selectedLanguage)
                }
            }
            else -> LanguageSelectionFragment.onLanguageSelected(fragment, value as LanguageSelection)
        }
    }
}
