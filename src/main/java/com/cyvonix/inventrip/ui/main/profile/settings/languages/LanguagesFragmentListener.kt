/*
 * Wraps both fragment callbacks in one Function1, so a single class serves as the adapter's tap
 * handler and as the LiveData observer.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages

import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.ui.main.profile.settings.languages.state.LanguagesViewState
import com.cyvonix.inventrip.utils.Event
import com.cyvonix.inventrip.utils.setAppLocale
import timber.log.Timber

// Mode 0 handles a language picked in the list; any other mode handles the saved-language event.
class LanguagesFragmentListener(
    private val fragment: LanguagesFragment,
    private val mode: Int
) : Function1<Any, Unit> {
    /**
     * e is cast to the type its mode expects; any other type throws ClassCastException.
     */
    override fun invoke(e: Any) {
        when (mode) {
            0 -> {
                val languageSelection = e as LanguageSelection
                fragment.selectLanguage(languageSelection, true)
            }

            else -> {
                val event = e as Event<*>

                // The locale is applied only when the content is true; any other value, null
                // included, does nothing. The language comes from the view model's state cast to
                // LanguagesViewState.
                if (event.getContentIfNotHandled() == true) {
                    Timber.e("content not handled")
                    setAppLocale(
                        fragment.requireActivity(),
                        (fragment.viewModel.state.value as LanguagesViewState).selectedLanguage
                    )
                }
            }
        }
    }
}
