package com.cyvonix.inventrip.data.model

import co.yml.charts.common.model.Point

// Modelo de datos para todo lo relacionado con las rutas

data class Paths(
    val idPath: Int,
    val kmllinestring: String,
    val altitudes: List<Point>? = null,
    val coordinates: List<com.mapbox.geojson.Point>? = null,
    val hasZ: Boolean,
    val isCircular: Boolean,
    val closestPoint: String,
    val routeStartPoint: String,
    val zMax: Double,
    val zMaxPrettify: String,
    val zMin: Double,
    val zMinPrettify: String,
    val totalZasc: Double,
    val totalZascPrettify: String,
    val totalZdesc: Double,
    val totalZdescPrettify: String,
    val length: Double,
    val lengthPrettify: String
)
