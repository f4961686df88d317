package com.mapbox.maps;

import com.mapbox.bindgen.Expected;
import java.util.List;

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: receives
 * the result of {@code queryRenderedFeatures}. A Java interface, as in the SDK, so that Kotlin
 * implementations may declare the result's types with either nullability.
 */
public interface QueryRenderedFeaturesCallback {
    void run(Expected<String, List<QueriedRenderedFeature>> features);
}
