package co.yml.charts.common.model

/**
 * Stand-in for YCharts' chart point (the library is not served): x and y in chart units.
 */
data class Point(val x: Float, val y: Float, val description: String = "")
