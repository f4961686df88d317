/*
 * Returns the activity's view model store on demand, so view models share its lifetime.
 */
package com.cyvonix.inventrip.ui.main.poi

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PointOfInterestActivityViewModelStore(
    private val owner: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = owner.viewModelStore
}
