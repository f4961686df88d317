/*
 * Immutable data holder pairing an active icon and an inactive icon with a text value.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.state

data class FeedbackItem(
    val iconActive: Int,
    val iconInactive: Int,
    val value: String
)
