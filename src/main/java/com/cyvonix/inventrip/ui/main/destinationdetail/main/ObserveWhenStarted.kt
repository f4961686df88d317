/*
 * While the fragment is at least STARTED, two coroutines run side by side: one collects the first
 * state, and the other shows an error dialog for each error id the view model signals. Both are
 * cancelled on stop and launched again on the next start.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.cyvonix.inventrip.ui.main.common.ErrorDialogFragment
import kotlinx.coroutines.launch

suspend fun DestinationDetailFragment.observeWhenStarted() = repeatOnLifecycle(Lifecycle.State.STARTED) {
    launch { collectFirstState() }
    launch {
        viewModel.onErrorSignaled().collect { errorId ->
            ErrorDialogFragment.showErrorDialog(
                parentFragmentManager,
                errorId
            )
        }
    }
}
