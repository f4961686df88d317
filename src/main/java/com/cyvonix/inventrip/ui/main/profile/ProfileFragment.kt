/*
 * Builds the profile screen. Each row gets a click listener whose index selects a navigation or an
 * action, and the media switch gets a checked-change listener. The version label comes from the
 * build config. The SettingsViewModel is shared at activity scope, and the switch's starting state
 * is read once from it when the view is created.
 */
package com.cyvonix.inventrip.ui.main.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.cyvonix.inventrip.BuildConfig
import com.cyvonix.inventrip.databinding.FragmentProfileBinding
import com.cyvonix.inventrip.ui.main.profile.settings.viewmodel.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ProfileFragment :
    Hilt_ProfileFragment<FragmentProfileBinding>(FragmentProfileBinding::inflate) {

    val viewModel: SettingsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each index must match a branch in the listener's when block;
            // ProfileMenuClickListener and ProfileActionClickListener number their branches
            // separately.
            containerSettings.setOnClickListener(ProfileMenuClickListener(index = 0))
            containerTermsOfService.setOnClickListener(
                ProfileActionClickListener(this@ProfileFragment, index = 0)
            )
            containerPrivacyPolicy.setOnClickListener(
                ProfileActionClickListener(this@ProfileFragment, index = 1)
            )
            containerUserFeedback.setOnClickListener(
                ProfileActionClickListener(this@ProfileFragment, index = 2)
            )
            clClearData.setOnClickListener(
                ProfileActionClickListener(this@ProfileFragment, index = 3)
            )
            clClearImages.setOnClickListener(
                ProfileActionClickListener(this@ProfileFragment, index = 4)
            )
            swDoNotLoadMedia.setOnCheckedChangeListener(
                ProfileSwitchCheckedListener(this@ProfileFragment)
            )
            tvCurrentAppVersion.text = BuildConfig.VERSION_NAME
            containerHowToUseApp.setOnClickListener(ProfileMenuClickListener(index = 1))
            Timber.e("do not load media is ${viewModel.state.value.doNotLoadMediaChecked}")
            // The listener was attached above, so this assignment can call
            // ProfileSwitchCheckedListener whenever the stored value differs from the switch's
            // default.
            swDoNotLoadMedia.isChecked = viewModel.state.value.doNotLoadMediaChecked
        }
    }
}
