package co.yml.charts.ui.linechart.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.yml.charts.axis.AxisData
import co.yml.charts.common.model.Point

/*
 * Stand-in for YCharts' line chart model (the library is not served): the members the app calls,
 * as plain values that the stand-in LineChart draws.
 */

/** How a line is drawn: a smooth curve, optionally dashed with the given on/off intervals. */
sealed class LineType {
    data class SmoothCurve(
        val isDotted: Boolean = false,
        val intervals: FloatArray = floatArrayOf(30f, 10f)
    ) : LineType()
}

data class LineStyle(
    val lineType: LineType = LineType.SmoothCurve(),
    val color: Color = Color.Black,
    val width: Float = 8f
)

/** The area under a line, filled with [color]. */
data class ShadowUnderLine(val color: Color = Color.Black)

data class Line(
    val dataPoints: List<Point>,
    val lineStyle: LineStyle = LineStyle(),
    val shadowUnderLine: ShadowUnderLine? = null
)

data class LinePlotData(val lines: List<Line>)

data class LineChartData(
    val linePlotData: LinePlotData,
    val xAxisData: AxisData = AxisData.Builder().build(),
    val yAxisData: AxisData = AxisData.Builder().build(),
    val backgroundColor: Color = Color.White,
    val paddingRight: Dp = 10.dp,
    val paddingTop: Dp = 30.dp,
    val bottomPadding: Dp = 10.dp,
    val containerPaddingEnd: Dp = 15.dp
)
