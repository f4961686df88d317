package com.cyvonix.inventrip.ui.main.places

// Observa el estado para dibujar/actualizar la ruta
class SetupObservers4Action(private val fragment: PlacesFragment) {
    suspend operator fun invoke() {
        // Runs until repeatOnLifecycle cancels it. Each restart builds a new collector.
        fragment.viewModel.state.collect(SetupObservers4Collector(fragment))
    }
}
