package com.cyvonix.inventrip.ui.main.destinationdetail.main.viewmodel

import kotlinx.coroutines.flow.update

internal suspend fun DestinationDetailViewModel.loadWeatherInfo() {
    // Set before the coordinate checks, so a missing latitude or longitude returns with loading
    // still true.
    mutableState.update {
        it.copy(
            isLoadingWeatherInformation = true,
        )
    }
    try {
        val latitude = mutableState.value.latitude?.toDouble()
            ?: return
        val longitude = mutableState.value.longitude?.toDouble()
            ?: return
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
}
