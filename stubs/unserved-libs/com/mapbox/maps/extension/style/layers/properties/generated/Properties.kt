package com.mapbox.maps.extension.style.layers.properties.generated

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the values of a layer's `IconAnchor` property.
 */
class IconAnchor private constructor(val value: String) {
    override fun toString() = value
    companion object {
        @JvmField val CENTER = IconAnchor("center")
        @JvmField val LEFT = IconAnchor("left")
        @JvmField val RIGHT = IconAnchor("right")
        @JvmField val TOP = IconAnchor("top")
        @JvmField val BOTTOM = IconAnchor("bottom")
        @JvmField val TOP_LEFT = IconAnchor("top-left")
        @JvmField val TOP_RIGHT = IconAnchor("top-right")
        @JvmField val BOTTOM_LEFT = IconAnchor("bottom-left")
        @JvmField val BOTTOM_RIGHT = IconAnchor("bottom-right")
    }
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the values of a layer's `TextAnchor` property.
 */
class TextAnchor private constructor(val value: String) {
    override fun toString() = value
    companion object {
        @JvmField val CENTER = TextAnchor("center")
        @JvmField val LEFT = TextAnchor("left")
        @JvmField val RIGHT = TextAnchor("right")
        @JvmField val TOP = TextAnchor("top")
        @JvmField val BOTTOM = TextAnchor("bottom")
        @JvmField val TOP_LEFT = TextAnchor("top-left")
        @JvmField val TOP_RIGHT = TextAnchor("top-right")
        @JvmField val BOTTOM_LEFT = TextAnchor("bottom-left")
        @JvmField val BOTTOM_RIGHT = TextAnchor("bottom-right")
    }
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the values of a layer's `LineCap` property.
 */
class LineCap private constructor(val value: String) {
    override fun toString() = value
    companion object {
        @JvmField val BUTT = LineCap("butt")
        @JvmField val ROUND = LineCap("round")
        @JvmField val SQUARE = LineCap("square")
    }
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the values of a layer's `LineJoin` property.
 */
class LineJoin private constructor(val value: String) {
    override fun toString() = value
    companion object {
        @JvmField val BEVEL = LineJoin("bevel")
        @JvmField val ROUND = LineJoin("round")
        @JvmField val MITER = LineJoin("miter")
        @JvmField val NONE = LineJoin("none")
    }
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the values of a layer's `TextJustify` property.
 */
class TextJustify private constructor(val value: String) {
    override fun toString() = value
    companion object {
        @JvmField val AUTO = TextJustify("auto")
        @JvmField val LEFT = TextJustify("left")
        @JvmField val CENTER = TextJustify("center")
        @JvmField val RIGHT = TextJustify("right")
    }
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the values of a layer's `SymbolZOrder` property.
 */
class SymbolZOrder private constructor(val value: String) {
    override fun toString() = value
    companion object {
        @JvmField val AUTO = SymbolZOrder("auto")
        @JvmField val VIEWPORT_Y = SymbolZOrder("viewport-y")
        @JvmField val SOURCE = SymbolZOrder("source")
    }
}

/**
 * Stand-in for the Mapbox Maps SDK (not served), for running the app's code off-device: the values of a layer's `Visibility` property.
 */
class Visibility private constructor(val value: String) {
    override fun toString() = value
    companion object {
        @JvmField val VISIBLE = Visibility("visible")
        @JvmField val NONE = Visibility("none")
    }
}
