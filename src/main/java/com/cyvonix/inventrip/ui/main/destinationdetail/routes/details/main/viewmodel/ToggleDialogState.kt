package com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.viewmodel

import kotlinx.coroutines.flow.update

private fun RouteDetailsViewModel.toggleDialog(dialogType: String, value: Boolean) {
    // Only these two keys have an effect; any other dialogType leaves the state unchanged.
    when(dialogType){
        "feedback_dialog" -> {
            this.readStateFlow().update {
                it.copy(isFeedbackDialogVisible = value)
            }
        }
        "share_info_dialog" -> {
            this.readStateFlow().update {
                it.copy(isShareDialogVisible = value)
            }
        }
    }
}
