package com.cyvonix.inventrip.ui.main.poi

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PointOfInterestActivityCreationExtras(
    private val owner: ComponentActivity,
) : Function0<CreationExtras> {

    // No custom extras producer is supplied, so the default extras are used.
    private val extrasProducer: (() -> CreationExtras?)? = null

    /**
     * A producer that returns null also falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
}
