/*
 * Produces a value on demand, selected by kind, wherever a factory lambda is expected. Results
 * include Unit, fresh string states, a Gson instance, new fragments, a color set and serialization
 * descriptors. The factory kinds build a new object on every call, so callers needing one shared
 * instance must keep the first result.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color

import com.google.gson.GsonBuilder
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.main.RouteDetailsMainFragment
import com.cyvonix.inventrip.ui.main.destinationdetail.routes.details.map.RouteDetailsMapFragment
import com.cyvonix.inventrip.ui.main.destinations.cards.DestinationsCardsFragment
import com.cyvonix.inventrip.ui.main.destinations.maps.DestinationsMapFragment
import com.cyvonix.inventrip.ui.theme.AppColors

import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

import timber.log.Timber

/**
 * Several value-producing lambdas merged into one class; [kind] selects which one runs.
 */
class LazyValueProvider(private val kind: Int) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> {
            // Returns a new state holding an empty string on each call, so two invocations never
            // share text.
            mutableStateOf("")
        }
        6 -> Unit
        7 -> {
            mutableStateOf("")
        }
        8 -> Unit
        9 -> {
            // Only logs at debug level and returns Unit, so the caller receives no other signal of
            // the denial.
            Timber.d("Permission was denied")
            Unit
        }
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> {
            // HTML escaping is off, so characters such as < and & are written unchanged into the
            // produced JSON.
            GsonBuilder().disableHtmlEscaping().create()
        }
        14 -> {
            RouteDetailsMainFragment()
        }
        15 -> {
            RouteDetailsMapFragment()
        }
        16 -> {
            DestinationsCardsFragment()
        }
        17 -> {
            DestinationsMapFragment()
        }
        18 -> {
            // Every slot is Color.Unspecified, so anything reading these colors gets no concrete
            // value.
            AppColors(
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified,
                Color.Unspecified
            )
        }
        19 -> Unit
        20 -> Unit
        21 -> {
            JsonPrimitiveSerializer.descriptor
        }
        22 -> {
            JsonNullSerializer.descriptor
        }
        23 -> {
            JsonElementSerializer.a()
        }
        24 -> {
            JsonObjectSerializer.descriptor
        }
        else -> {
            // Any kind above 24, or any negative kind, lands here.
            JsonArraySerializer.descriptor
        }
    }
}
