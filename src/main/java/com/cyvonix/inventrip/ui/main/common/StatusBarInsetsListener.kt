/*
 * Fits a root view under the status bar by padding its top by the bar height. Unless the activity
 * class is named DestinationDetailsActivity, it also paints the view with the primary color.
 */
package com.cyvonix.inventrip.ui.main.common

import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import com.cyvonix.inventrip.R

class StatusBarInsetsListener(private val activity: BaseActivity<*>) :
    View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val statusBarInsetSize = insets.getInsets(WindowInsets.Type.statusBars())

        // The check uses the runtime simple class name, so a subclass with another name still gets
        // the color.
        if (activity::class.java.simpleName != "DestinationDetailsActivity") {
            view.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.primaryColor
                )
            )
        }

        // The root container must be set with the padding + height of the status bar
        view.setPadding(0, statusBarInsetSize.top, 0, 0)
        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
}
