/*
 * Shows the onboarding language list, keeps one entry marked as selected and moves on to the
 * onboarding steps when Done is tapped. Entries come from the static
 * LanguageSelection.languageSelectionList. Item clicks and the view model's languageChangedEvent
 * both go through LanguageSelectionFragmentCallback: mode 1 handles clicks and mode 0 handles the
 * event. The header texts follow the device's system locale, not the chosen language.
 */
package com.cyvonix.inventrip.ui.wizard.languageselection

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.databinding.FragmentLanguageSelectionBinding
import com.cyvonix.inventrip.ui.wizard.languageselection.adapter.LanguageSelectionListAdapter
import com.cyvonix.inventrip.ui.wizard.viewmodel.OnBoardingViewModel
import com.cyvonix.inventrip.utils.LocaleHelper
import com.cyvonix.inventrip.utils.SharedPrefHelper
import com.cyvonix.inventrip.utils.navigateToDirections
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguageSelectionFragment : Hilt_LanguageSelectionFragment<FragmentLanguageSelectionBinding>(
    FragmentLanguageSelectionBinding::inflate
) {

    private lateinit var listAdapter: LanguageSelectionListAdapter
    val viewModel: OnBoardingViewModel by activityViewModels()

    companion object {
        fun onLanguageSelected(fragment: LanguageSelectionFragment, it: LanguageSelection) {
            // The flags are changed in place on the shared static list, so the choice outlives
            // this fragment. Every flag is cleared and each entry whose id matches is set; if no
            // id matches, nothing stays selected.
            LanguageSelection.languageSelectionList.forEach { language ->
                if (language.isSelected) language.isSelected = false
                if (it.id == language.id) language.isSelected = true
            }

            fragment.viewModel.setLanguage(it.languageCode)
            // The entries were just changed in place, so copies are submitted. This lets the
            // adapter tell the new list apart from the objects it already shows.
            fragment.listAdapter.submitList(LanguageSelection.languageSelectionList.map {
                LanguageSelection(it.id, it.language, it.languageCode, it.isSelected)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Mode 1 sends each tapped item to onLanguageSelected.
        listAdapter = LanguageSelectionListAdapter(LanguageSelectionFragmentCallback(this, 1))
        binding.rvLanguageSelection.adapter = listAdapter


        val list = LanguageSelection.languageSelectionList.map {
            // On first display the mark comes from the view model's selectedLanguage, not from the
            // stored flags. For example, "de" marks only the entry whose code is "de".
            LanguageSelection(it.id, it.language, it.languageCode, it.languageCode == this.viewModel.state.value.selectedLanguage)
        }
        listAdapter.submitList(list)

        // The locale is already applied when a language is picked; Done marks the step as done, so
        // a recreated OnBoardingActivity starts at the steps, and moves on to them.
        binding.btnDone.setOnClickListener {
            viewModel.markPreferenceSet(SharedPrefHelper.ONBOARDING_LANGUAGE_SELECTED_KEY)
            findNavController().navigateToDirections(
                LanguageSelectionFragmentDirections.actionLanguageSelectionFragmentToOnBoardingFragment()
            )
        }

        val appLocale = Resources.getSystem().configuration.locales[0].language
        // If the system language is not in the list, it falls back to English. For example, system
        // "fr" with no "fr" entry gives "en" and "English".
        val selectedLanguage = LanguageSelection.languageSelectionList.firstOrNull { it.languageCode == appLocale }?.languageCode ?: "en"
        val languageName = LanguageSelection.languageSelectionList.firstOrNull { it.languageCode == selectedLanguage }?.language ?: "English"
        binding.tvYourDefaultLanguageIsTemplate.text = LocaleHelper.getLocalizedString(requireContext(), R.string.chooseLanguageVC_titleLabel_text, selectedLanguage, languageName)
        binding.tvYourDefaultLanguageDescription.text = LocaleHelper.getLocalizedString(requireContext(), R.string.chooseLanguageVC_descriptionLabel_text, selectedLanguage, "")

        // Mode 0 reacts to the event. Tying it to viewLifecycleOwner stops the observation when
        // this view is destroyed.
        viewModel.languageChangedEvent.observe(
            viewLifecycleOwner,
            Observer(LanguageSelectionFragmentCallback(this, 0))
        )
    }

}
