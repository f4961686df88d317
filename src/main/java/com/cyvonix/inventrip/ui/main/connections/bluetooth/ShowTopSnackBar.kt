package com.cyvonix.inventrip.ui.main.connections.bluetooth

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a message with an icon and a text colour at the top of the host activity's content, so it stays
 * visible after this fragment has been popped.
 */
fun Fragment.showTopSnackBar(messageRes: Int, iconRes: Int, colorRes: Int) {
    val content = requireActivity().findViewById<View>(android.R.id.content)
    val snackbar = Snackbar.make(content, messageRes, Snackbar.LENGTH_SHORT)
    val tv = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    tv.setTextColor(ContextCompat.getColor(content.context, colorRes))
    tv.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    (snackbar.view.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
    snackbar.show()
}
