/*
 * Runs the observer launchers each time the fragment reaches STARTED; repeatOnLifecycle cancels
 * them below that state and relaunches them on the next start.
 */
package com.cyvonix.inventrip.ui.main.connections

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class SetUpObserversStarted(
    private val fragment: ConnectionsFragment
) {

    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            SetUpObserversLaunchers(fragment).run(
                scope = this
            )
        }
    }

}
