/*
 * Shows three theme choices and keeps a radio group in step with them. Each tap area gets a
 * listener carrying its option number, which saves the theme and checks its button directly. The
 * view-model state stream then checks the button again from whatever theme it emits.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentThemesBinding
import com.cyvonix.inventrip.ui.main.common.BaseFragment
import com.cyvonix.inventrip.ui.main.profile.settings.themes.viewmodel.ThemesViewModel
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ThemesFragment: Hilt_ThemesFragment<FragmentThemesBinding>(FragmentThemesBinding::inflate) {

    /**
     * Activity-scoped, so this instance outlives the fragment and is shared with the listeners and
     * anything else using the activity's scope.
     */
    val viewModel: ThemesViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewClickSystemDefault.setOnClickListener(ThemeOptionClickListener(this, binding, 0))
        binding.viewClickLightMode.setOnClickListener(ThemeOptionClickListener(this, binding, 1))
        binding.viewClickDarkMode.setOnClickListener(ThemeOptionClickListener(this, binding, 2))

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return,
            // rechecking the button from the latest state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { viewState ->
                    val theme = viewState.currentTheme
                    // Any theme other than dark or light, including an empty or unknown string,
                    // falls to the system-default button.
                    val checkedId = when (theme){
                        ThemeTypes.DARK_MODE.toString() -> R.id.radio_dark_mode
                        ThemeTypes.LIGHT_MODE.toString() -> R.id.radio_light_mode
                        else -> R.id.radio_system_default
                    }
                    binding.radioGroup.checkViewId(checkedId)
                }
            }
        }
    }
}
