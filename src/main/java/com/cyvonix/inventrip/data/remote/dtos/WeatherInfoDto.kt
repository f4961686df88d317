/*
 * Carries one forecast day for kotlinx.serialization; every field has a default, so keys missing
 * from the input decode as empty text or zero.
 */
package com.cyvonix.inventrip.data.remote.dtos

import kotlinx.serialization.Serializable

@Serializable
data class WeatherInfoDto(
    val forecastDate: String = "",
    val forecastDayOfWeek: String = "",
    val tempMin: Double = 0.0,
    val tempMax: Double = 0.0,
    val tempUnit: String = "",
    val icon: String = "",
    val currentWeather: String = ""
)
