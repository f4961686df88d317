/*
 * Handles a tap on one theme row by saving the chosen theme name through the fragment's view
 * model, checking the matching radio button and switching the app-wide AppCompat night mode.
 */
package com.cyvonix.inventrip.ui.main.profile.settings.themes

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.FragmentThemesBinding
import com.cyvonix.inventrip.ui.splash.state.ThemeTypes

// option: 0 = system default, 1 = light mode, anything else = dark mode
class ThemeOptionClickListener(private val fragment: ThemesFragment,
                               private val binding: FragmentThemesBinding,
                               private val option: Int): View.OnClickListener {
    /**
     * The clicked view is ignored, and only the option fixed at construction decides the branch,
     * so each row needs its own listener instance.
     */
    override fun onClick(v: View?) {
        when(option) {
            0 -> {
                fragment.viewModel.saveTheme(ThemeTypes.SYSTEM_DEFAULT.toString())
                binding.radioGroup.checkViewId(R.id.radio_system_default)
                // Mode switching runs last, after the save and the radio check;
                // setDefaultNightMode applies to the whole process and may recreate started
                // activities.
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
            1 -> {
                fragment.viewModel.saveTheme(ThemeTypes.LIGHT_MODE.toString())
                binding.radioGroup.checkViewId(R.id.radio_light_mode)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            else -> {
                fragment.viewModel.saveTheme(ThemeTypes.DARK_MODE.toString())
                binding.radioGroup.checkViewId(R.id.radio_dark_mode)
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }
}
