/*
 * Draws a compact line chart of distance points with dashed horizontal markers at the highest and
 * lowest y values, plus a translucent strip under the chart that shows a distance label. The
 * points list feeds the x-axis step size, three Line objects, LinePlotData and then LineChartData,
 * which LineChart renders. Colors are read from currentAppColors and color resources on every
 * composition, so theme changes reach the chart without extra state.
 */
package com.cyvonix.inventrip.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.yml.charts.axis.AxisConfig
import co.yml.charts.axis.AxisData
import co.yml.charts.axis.DataCategoryOptions
import co.yml.charts.common.model.Point
import co.yml.charts.ui.linechart.LineChart
import co.yml.charts.ui.linechart.model.Line
import co.yml.charts.ui.linechart.model.LineChartData
import co.yml.charts.ui.linechart.model.LinePlotData
import co.yml.charts.ui.linechart.model.LineStyle
import co.yml.charts.ui.linechart.model.LineType
import co.yml.charts.ui.linechart.model.ShadowUnderLine
import com.cyvonix.inventrip.R
import com.cyvonix.inventrip.ui.theme.currentAppColors

/**
 * Default input for DistanceLineChart: 100 points with x from 0 to 99. Most y values fall between
 * 12 and 96, but x=56 (y=-180) and x=57 (y=193) set the minimum and maximum, so the dashed
 * reference lines sit far outside the main band.
 */
public val pointsDataMock = listOf(
    Point(0f, 12f), Point(1f, 78f), Point(2f, 45f), Point(3f, 89f), Point(4f, 34f),
    Point(5f, 67f), Point(6f, 23f), Point(7f, 90f), Point(8f, 56f), Point(9f, 43f),
    Point(10f, 77f), Point(11f, 29f), Point(12f, 81f), Point(13f, 65f), Point(14f, 12f),
    Point(15f, 94f), Point(16f, 38f), Point(17f, 72f), Point(18f, 55f), Point(19f, 21f),
    Point(20f, 86f), Point(21f, 47f), Point(22f, 39f), Point(23f, 62f), Point(24f, 53f),
    Point(25f, 74f), Point(26f, 19f), Point(27f, 92f), Point(28f, 41f), Point(29f, 68f),
    Point(30f, -50f), Point(31f, 85f), Point(32f, 22f), Point(33f, 91f), Point(34f, 33f),
    Point(35f, 76f), Point(36f, 44f), Point(37f, 83f), Point(38f, 27f), Point(39f, 95f),
    Point(40f, 32f), Point(41f, 71f), Point(42f, 48f), Point(43f, 66f), Point(44f, 30f),
    Point(45f, 87f), Point(46f, 40f), Point(47f, 61f), Point(48f, 54f), Point(49f, 75f),
    Point(50f, 28f), Point(51f, 88f), Point(52f, 35f), Point(53f, 70f), Point(54f, 46f),
    Point(55f, 82f), Point(56f, -180f), Point(57f, 193f), Point(58f, 42f), Point(59f, 63f),
    Point(60f, 51f), Point(61f, 80f), Point(62f, 26f), Point(63f, 96f), Point(64f, 37f),
    Point(65f, 73f), Point(66f, 49f), Point(67f, 84f), Point(68f, 25f), Point(69f, 89f),
    Point(70f, 36f), Point(71f, 64f), Point(72f, 52f), Point(73f, 79f), Point(74f, 24f),
    Point(75f, 91f), Point(76f, 31f), Point(77f, 69f), Point(78f, 47f), Point(79f, 82f),
    Point(80f, 18f), Point(81f, 95f), Point(82f, 43f), Point(83f, 60f), Point(84f, 53f),
    Point(85f, 78f), Point(86f, 29f), Point(87f, 87f), Point(88f, 38f), Point(89f, 71f),
    Point(90f, 50f), Point(91f, 83f), Point(92f, 27f), Point(93f, 92f), Point(94f, 40f),
    Point(95f, 66f), Point(96f, 48f), Point(97f, 74f), Point(98f, 35f), Point(99f, 88f)
)


public val defaultIndex = 0
@Composable
public fun DistanceLineChart(
    modifier: Modifier = Modifier,
    points: List<Point> = pointsDataMock,
    distance: String = "12 km"
) {
    // The screen width, not the width of the composable, drives the x spacing, so a narrower
    // modifier can still produce a plot wider than its container.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Each x step is (screen width − 70dp) divided by the point count. For example, a 400dp screen
    // with the 100 default points gives 3.3dp per step. The x-axis labels use the same surface
    // color as the chart background.
    val xAxisData = AxisData.Builder()
        .axisConfig(
            AxisConfig(false)
        )
        .axisLabelColor(currentAppColors().surface)
        .startDrawPadding(10.dp)
        .axisStepSize((screenWidth - 70.dp) / points.size)
        .setDataCategoryOptions(
            DataCategoryOptions(true, true)
        )
        .build()

    // The y-axis uses builder defaults apart from its label color, which also matches the
    // background.
    val yAxisData = AxisData.Builder()
        .axisLabelColor(currentAppColors().surface)
        .build()
    // Lines draw in list order: the grey curve with its shadow first, then the red maximum marker,
    // then the green minimum marker. Each marker runs from x=0 to the largest x in points at a
    // constant y. With the default data, these are y=193 and y=-180 across x 0 to 99. points must
    // not be empty, because maxBy and minBy throw on an empty list. The dash pattern is 10 units
    // on and 10 units off.
    val lines = listOf(
        Line(
            dataPoints = points,
            lineStyle = LineStyle(
                lineType = LineType.SmoothCurve(),
                color = colorResource(R.color.grey),
                width = 4f
            ),
            shadowUnderLine = ShadowUnderLine(currentAppColors().shadow)
        ),
        // Dashed reference line at the highest value
        Line(
            dataPoints = listOf(
                Point(0f, points.maxByOrNull { it.y }?.y ?: 0f),
                Point(points.maxBy { it.x }.x, points.maxBy { it.y }.y),
            ),
            lineStyle = LineStyle(
                lineType = LineType.SmoothCurve(true, floatArrayOf(10f, 10f)),
                color = colorResource(id = R.color.red),
                width = 6f
            )
        ),
        // Dashed reference line at the lowest value
        Line(
            dataPoints = listOf(
                Point(0f, points.minByOrNull { it.y }?.y ?: 0f),
                Point(points.maxBy { it.x }.x, points.minBy { it.y }.y),
            ),
            lineStyle = LineStyle(
                lineType = LineType.SmoothCurve(true, floatArrayOf(10f, 10f)),
                color = colorResource(id = R.color.green),
                width = 6f
            )
        )

    )
    // Wraps the three lines so the library plots them on one shared set of axes.
    val linePlotData = LinePlotData(
        lines = lines
    )

    // Right, bottom and end padding are zero so the curve runs to the container edges. The 20dp
    // top padding keeps the top of the curve from being clipped.
    val lineChartData = LineChartData(
        linePlotData = linePlotData,
        xAxisData = xAxisData,
        yAxisData = yAxisData,
        backgroundColor = currentAppColors().surface,
        paddingRight = 0.dp,
        paddingTop = 20.dp,
        bottomPadding = 0.dp,
        containerPaddingEnd = 0.dp
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The chart is fixed at 70dp high and fills the available width on a rounded 12dp surface
        // background.
        LineChart(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = currentAppColors().surface,
                    shape = RoundedCornerShape(12.dp)
                )
                .height(70.dp),
            lineChartData = lineChartData
        )
        // The -18dp offset moves the strip up over the bottom of the chart without changing the
        // layout size, so the Column still reserves the strip's original slot. The shadow color at
        // 30% alpha lets the curve show through.
        Box(
            modifier = Modifier
                .padding(end = 2.dp)
                .fillMaxWidth()
                .offset(y = (-18).dp)
                .background(color = currentAppColors().shadow.copy(alpha = 0.3f))
        ) {
            // The label sits at the right end of the strip. Its 20dp top padding sets most of the
            // strip's height, since the Box sizes itself to this text.
            Text(
                text = distance,
                modifier = Modifier
                    .padding(top = 20.dp, end = 4.dp, bottom = 4.dp)
                    .align(Alignment.CenterEnd),
                color = colorResource(id = R.color.text_color),
                style = TextStyle(
                    fontSize = 10.sp,
                    fontFamily = FontFamily(Font(R.font.montserrat_medium)),
                    letterSpacing = 1.5.sp
                )
            )
        }
    }
}
