package com.cyvonix.inventrip.ui.main.profile

import android.widget.CompoundButton

/**
 * The "do not load media" switch: its checked state is stored as pref load_media.
 */
class ProfileSwitchCheckedListener(
    private val profileFragment: ProfileFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        profileFragment.viewModel.setLoadMedia(isChecked)
    }
}
