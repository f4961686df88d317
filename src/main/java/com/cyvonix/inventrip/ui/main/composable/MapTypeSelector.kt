package com.cyvonix.inventrip.ui.main.composable

// Selects one of the map types and passes it on to the listener.
class MapTypeSelector(
    val setSelectedOption: (String) -> Unit,
    val onMapTypeChanged: (String) -> Unit,
    val optionIndex: Int
) : () -> Unit {

    /**
     * Index 0 gives map, 1 gives satellite, and any other value, negatives included, gives hybrid.
     * The local selection is set before the listener hears of it.
     */
    override fun invoke() {
        when (optionIndex) {
            0 -> {
                setSelectedOption("map")
                onMapTypeChanged("map")
            }
            1 -> {
                setSelectedOption("satellite")
                onMapTypeChanged("satellite")
            }
            else -> {
                setSelectedOption("hybrid")
                onMapTypeChanged("hybrid")
            }
        }
    }
}
