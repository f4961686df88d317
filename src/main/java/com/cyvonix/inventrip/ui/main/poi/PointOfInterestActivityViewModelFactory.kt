/*
 * Supplies the activity's default view model factory on demand, for lazy view model lookup.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PointOfInterestActivityViewModelFactory(
    private val owner: ComponentActivity,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
}
