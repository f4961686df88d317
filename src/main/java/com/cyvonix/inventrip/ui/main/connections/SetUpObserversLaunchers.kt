/*
 * Starts the fragment's four observer routines as sibling coroutines in the given scope, so they
 * run concurrently and all end when that scope is cancelled.
 */
package com.cyvonix.inventrip.ui.main.connections

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SetUpObserversLaunchers(
    private val fragment: ConnectionsFragment
) {

    fun run(
        scope: CoroutineScope
    ) {
        // run returns right after launching and waits for none of the routines.
        scope.launch {
            setUpObserversFirst(
                fragment = fragment
            )
        }
        scope.launch {
            setUpObserversSecond(
                fragment = fragment
            )
        }
        scope.launch {
            setUpObserversThird(
                fragment = fragment
            )
        }
        scope.launch {
            SetUpObserversFlow(
                fragment = fragment
            ).run()
        }
    }

}
