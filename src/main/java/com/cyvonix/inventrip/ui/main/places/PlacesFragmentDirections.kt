/*
 * Holds no navigation actions; the private constructor prevents instances.
 */
package com.cyvonix.inventrip.ui.main.places

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class PlacesFragmentDirections private constructor() {
    companion object
}
