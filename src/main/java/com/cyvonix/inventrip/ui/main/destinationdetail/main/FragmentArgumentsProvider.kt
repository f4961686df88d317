/*
 * Supplies a fragment's argument Bundle on demand, throwing IllegalStateException when the
 * fragment has no arguments.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsProvider<T : Fragment>(private val fragment: T) :
    () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
