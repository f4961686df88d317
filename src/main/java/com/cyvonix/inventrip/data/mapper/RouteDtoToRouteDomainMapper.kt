package com.cyvonix.inventrip.data.mapper

import com.cyvonix.inventrip.data.model.RouteInfo
import com.cyvonix.inventrip.data.remote.dtos.RouteDto
import javax.inject.Inject

/**
 * Takes no constructor dependencies, so injection builds it with no bindings.
 */
class RouteDtoToRouteDomainMapper @Inject constructor() {
    /**
     * Summary, distance, duration and steps come from the request with steps; the geometry from
     * the one without steps, or from the first when that one is missing.
     */
    fun map(route: RouteDto, routeNoSteps: RouteDto?) = RouteInfo(
        type = route.type,
        properties = RouteInfo.Properties(
            summary = route.properties.summary,
            distance = toMeasurement(route.properties.distance),
            duration = toMeasurement(route.properties.duration)
        ),
        steps = route.steps.map {
            RouteInfo.Step(it.type, it.instruction, it.modifier, toMeasurement(it.distance), it.location, it.icon)
        },
        geometry = (routeNoSteps ?: route).geometry.let { RouteInfo.Geometry(it.type, it.coordinates) }
    )

    private fun toMeasurement(m: RouteDto.Measurement) = RouteInfo.Measurement(m.unit, m.value, m.formattedValue)
}
