package co.yml.charts.axis

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/*
 * Stand-in for YCharts' axis settings (the library is not served): the members the app calls, kept
 * as plain values that the stand-in LineChart reads.
 */

/** Whether the axis line is drawn. */
data class AxisConfig(val isAxisLineRequired: Boolean = true)

/** Where the data categories go on the axis. */
data class DataCategoryOptions(
    val isDataCategoryInYAxis: Boolean = false,
    val isDataCategoryStartFromBottom: Boolean = false
)

/** One axis of a chart, made with [Builder]. */
class AxisData private constructor(
    val axisConfig: AxisConfig,
    val axisLabelColor: Color,
    val startDrawPadding: Dp,
    val axisStepSize: Dp,
    val dataCategoryOptions: DataCategoryOptions
) {
    class Builder {
        private var axisConfig = AxisConfig()
        private var axisLabelColor = Color.Black
        private var startDrawPadding = 0.dp
        private var axisStepSize = 30.dp
        private var dataCategoryOptions = DataCategoryOptions()

        fun axisConfig(config: AxisConfig) = apply { axisConfig = config }
        fun axisLabelColor(color: Color) = apply { axisLabelColor = color }
        fun startDrawPadding(padding: Dp) = apply { startDrawPadding = padding }
        fun axisStepSize(size: Dp) = apply { axisStepSize = size }
        fun setDataCategoryOptions(options: DataCategoryOptions) = apply { dataCategoryOptions = options }
        fun build() = AxisData(axisConfig, axisLabelColor, startDrawPadding, axisStepSize, dataCategoryOptions)
    }
}
