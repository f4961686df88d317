/*
 * Turns each Domain result from the weather flow that loadWeatherInfo collects into a view model
 * state update. A success stores its data as the weather list and clears the loading flag. Any
 * other result clears only the flag, so earlier weather data stays in place.
 */
package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import com.cyvonix.inventrip.data.model.Domain
import com.cyvonix.inventrip.data.remote.dtos.WeatherInfoDto
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import timber.log.Timber

internal class WeatherInfoCollector(private val model: DestinationDetailViewModel)
    : FlowCollector<Domain<*>> {
    override suspend fun emit(value: Domain<*>) {
        // Non-success results are logged and end the weather loading state.
        if (value is Domain.Success<*>) {
            Timber.e("weather info ${value.data}")
            // The cast relies on Success data being a nullable list of WeatherInfoDto.
            model.mutableState.update {
                it.copy(
                    isLoadingWeatherInformation = false,
                    weatherInfoDto = value.data as List<WeatherInfoDto>?
                )
            }
        } else {
            Timber.e("error getting weather info")
            model.mutableState.update {
                it.copy(isLoadingWeatherInformation = false)
            }
        }
    }
}
