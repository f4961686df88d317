package com.cyvonix.inventrip.ui.main.destinationdetail.main

// The flow never completes, so this suspends until the calling scope is cancelled.
internal suspend fun DestinationDetailFragment.observeButtonEnabled() {
    // Every emission goes to one collector bound to this fragment.
    viewModel.buttonEnabledFlow().collect(ButtonEnabledCollector(this))
}
