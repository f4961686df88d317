/*
 * Builds a new default Coil ImageLoader per call; requireContext throws if the fragment is not
 * attached.
 */
package com.cyvonix.inventrip.ui.main.destinations.maps

import coil.ImageLoader

class MapImageLoaderFactory(private val fragment: DestinationsMapFragment) : () -> ImageLoader {

    override fun invoke(): ImageLoader {
        return ImageLoader.Builder(fragment.requireContext())
            .build()
    }
}
