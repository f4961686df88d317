/*
 * Sets the action bar's up indicator to the back icon tinted with the icon color; mutate keeps
 * that tint off other users of the resource, and nothing happens if the drawable is missing.
 */
package com.cyvonix.inventrip.ui.main

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.cyvonix.inventrip.R

class BackIconRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        with(activity) {
            ContextCompat.getDrawable(this, R.drawable.ic_back_icon_ios)?.mutate()?.apply {
                DrawableCompat.setTint(
                    this,
                    ContextCompat.getColor(this@with, R.color.icon_color)
                )
                supportActionBar?.setHomeAsUpIndicator(this)
            }
        }
    }
}
