/*
 * One click listener serves several controls on the destination detail screen, switching on type.
 * Type 0 toggles expansion, and 1 builds and shows a weather info dialog here. Types 2 and 3 ask
 * the view model to show the weather or feedback dialog, and any other type opens a URL in the
 * browser.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.databinding.DialogWeatherInfoBinding
import com.cyvonix.inventrip.utils.DismissDialogClickListener
import com.cyvonix.inventrip.utils.openUrlInBrowser

// The captured value is the fragment for types 0 to 3 and a URL for any other type.
class DestinationDetailClickListener(private val context: Any, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            1 -> {
                context as DestinationDetailFragment

                // A new dialog is built on each click, so repeated taps can stack several of them.
                val dialog = Dialog(context.requireContext())
                val dialogBinding = DialogWeatherInfoBinding.inflate(
                    LayoutInflater.from(
                        context.requireContext(),
                    )
                )

                // The title feature must be requested before setContentView below, or Android
                // throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.apply {
                    setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The transparent window background lets only the inflated layout's own
                    // background show, across the full width.
                    setBackgroundDrawableResource(android.R.color.transparent)
                }
                dialog.window?.setWindowAnimations(R.style.SlideAnimation)
                dialog.setContentView(dialogBinding.root)

                dialogBinding.clCloseDialog.setOnClickListener(DismissDialogClickListener(dialog))

                dialog.show()
            }

            2 -> {
                context as DestinationDetailFragment

                // This click shows nothing itself; it only asks the view model to mark the weather
                // dialog visible.
                context.viewModel.setDialogVisibility(
                    0,
                    "weather_dialog",
                    true
                )
            }

            3 -> {
                context as DestinationDetailFragment

                context.viewModel.setDialogVisibility(
                    0,
                    "feedback_dialog",
                    true
                )
            }

            0 -> {
                context as DestinationDetailFragment

                context.viewModel.toggleExpanded()
            }

            else -> {
                context as String

                // Uses the clicked view's context, since the captured value here is only the URL.
                openUrlInBrowser(v.context, context)
            }
        }
    }

}
