/*
 * Passes each call to FragmentConnectionsBinding::inflate, usable wherever a
 * LayoutInflater-to-binding function is expected.
 */
package com.cyvonix.inventrip.ui.main.connections

import android.view.LayoutInflater
import com.cyvonix.inventrip.databinding.FragmentConnectionsBinding

internal object ConnectionsBindingInflater : (LayoutInflater) -> FragmentConnectionsBinding
    by FragmentConnectionsBinding::inflate
