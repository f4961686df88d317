/*
 * Opens or closes a dialog chosen by its string key, setting the matching flag in the state flow.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

internal fun RouteDetailsViewModel.toggleNamedDialogWork(dialogType: String, value: Boolean) {
    // Only the two keys below are handled; any other key leaves the state unchanged.
    when(dialogType){
        "feedback_dialog" -> {
            this._stateFlow.update {
                it.copy(showFeedbackDialog = value)
            }
        }
        "share_info_dialog" -> {
            this._stateFlow.update {
                it.copy(showShareInfoDialog = value)
            }
        }
    }
}
