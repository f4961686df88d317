package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun DestinationDetailViewModel.loadWeatherInfo() {
    // Set before the coordinate checks; a missing latitude or longitude clears it again on return.
    mutableState.update {
        it.copy(
            isLoadingWeatherInformation = true,
        )
    }
    try {
        val latitude = mutableState.value.latitude?.toDouble()
            ?: return mutableState.update { it.copy(isLoadingWeatherInformation = false) }
        val longitude = mutableState.value.longitude?.toDouble()
            ?: return mutableState.update { it.copy(isLoadingWeatherInformation = false) }
        destinationDetailRepository.getWeatherInfo(
            latitude,
            longitude,
            mutableState.value.selectedLanguage,
            mutableState.value.units
        )
    } catch (e: Throwable) {
        // Only building the flow is guarded; a failure here skips collection.
        null
    }?.collect(WeatherInfoCollector(this))
    // A failed fetch emits nothing, so the flag is also cleared once collection ends.
    mutableState.update { it.copy(isLoadingWeatherInformation = false) }
}
