/*
 * Declares a callback with one no-argument method for signalling a switch.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.adapter

interface OnSwitchFragmentListener {
    fun onSwitch()
}
