/*
 * Shows the language list, marks the entry matching the view model's current language, and saves a
 * new choice when a row is tapped. Two LanguagesFragmentListener instances route the callbacks:
 * mode 0 sends adapter taps into selectLanguage, and mode 1 handles the view model's
 * languageSelectedEvent. Selection is kept as mutable isSelected flags on the shared
 * LanguageSelection.languageSelectionList, so listAdapter must be assigned before selectLanguage
 * first runs.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.languages

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.cyvonix.inventrip.data.model.LanguageSelection
import com.cyvonix.inventrip.databinding.FragmentLanguagesBinding
import com.cyvonix.inventrip.ui.main.profile.settings.languages.adapter.LanguagesAdapter
import com.cyvonix.inventrip.ui.main.profile.settings.languages.viewmodel.LanguagesViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LanguagesFragment : Hilt_LanguagesFragment<FragmentLanguagesBinding>(
    FragmentLanguagesBinding::inflate
) {

    private lateinit var listAdapter: LanguagesAdapter

    val viewModel: LanguagesViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On Android 15 and above, this shows the navigation bar background and pads the root's
        // bottom by the system bar inset, with clipping off so content can scroll under it;
        // returning CONSUMED stops child views from applying the insets again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            binding.navigationBarBackground.isGone = false
            binding.root.clipToPadding = false
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, i ->
                val insets = i.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(bottom = insets.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while the
        // activity-scoped view model outlives this fragment.
        viewModel.languageSelectedEvent.observe(
            viewLifecycleOwner,
            LanguagesFragmentListener(this, 1)::invoke
        )

        listAdapter = LanguagesAdapter(LanguagesFragmentListener(this, 0))
        binding.rvLanguage.adapter = listAdapter
        binding.rvLanguage.addItemDecoration(
            DividerItemDecoration(
                requireContext(), DividerItemDecoration.VERTICAL
            )
        )

        listAdapter.submitList(LanguageSelection.languageSelectionList)

        // If no entry matches currentLanguage, nothing is marked and nothing is saved; a match is
        // saved with isChangedManually false.
        val languageSelected =
            LanguageSelection.languageSelectionList.find { it.languageCode == viewModel.currentLanguage }
        languageSelected?.let {
            selectLanguage(it, false)
        }
    }

    /**
     * Every flag is cleared and then each entry whose id equals languageSelected.id is set.
     * Because the items change in place and the same list is resubmitted, notifyDataSetChanged is
     * what forces the rows to redraw.
     */
    fun selectLanguage(languageSelected: LanguageSelection, isChangedManually: Boolean) {
        val languageList = LanguageSelection.languageSelectionList
        languageList.forEach { languageCategory ->
            if (languageCategory.isSelected) {
                languageCategory.isSelected = false
            }
            if (languageSelected.id == languageCategory.id) {
                languageCategory.isSelected = true
            }
        }
        viewModel.saveLanguage(languageSelected.languageCode, isChangedManually)
        listAdapter.submitList(languageList)
        listAdapter.notifyDataSetChanged()
    }

}
