package com.skydoves.cloudy.internals

/**
 * Contains information about the layout of a given UI element.
 */
internal data class LayoutInfo(
  val xOffset: Int = 0,
  val yOffset: Int = 0,
  val width: Int = 0,
  val height: Int = 0
)
