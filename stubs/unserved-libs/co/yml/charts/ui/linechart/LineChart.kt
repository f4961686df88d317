/*
 * Scales all lines against one shared x and y range in the padded box; with no points only the
 * background shows.
 */
package co.yml.charts.ui.linechart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import co.yml.charts.ui.linechart.model.LineChartData
import co.yml.charts.ui.linechart.model.LineType

/**
 * Stand-in for YCharts' LineChart (the library is not served): a plain renderer that draws each
 * line of [lineChartData] as a polyline scaled to the box, on the chart's background, with the
 * area under a line filled when it has a shadow.
 */
@Composable
fun LineChart(modifier: Modifier, lineChartData: LineChartData) {
    val lines = lineChartData.linePlotData.lines
    val all = lines.flatMap { it.dataPoints }
    Canvas(modifier = modifier.background(lineChartData.backgroundColor)) {
        if (all.isEmpty()) return@Canvas
        val minX = all.minOf { it.x }
        val maxX = all.maxOf { it.x }
        val minY = all.minOf { it.y }
        val maxY = all.maxOf { it.y }
        val top = lineChartData.paddingTop.toPx()
        val bottom = size.height - lineChartData.bottomPadding.toPx()
        val left = lineChartData.xAxisData.startDrawPadding.toPx()
        val right = size.width - lineChartData.paddingRight.toPx()
        fun at(x: Float, y: Float) = Offset(
            left + (if (maxX > minX) (x - minX) / (maxX - minX) else 0f) * (right - left),
            bottom - (if (maxY > minY) (y - minY) / (maxY - minY) else 0f) * (bottom - top)
        )
        lines.forEach { line ->
            if (line.dataPoints.isEmpty()) return@forEach
            val path = Path()
            line.dataPoints.forEachIndexed { i, p ->
                val o = at(p.x, p.y)
                // Straight segments join the points even for SmoothCurve, which YCharts draws
                // curved; axes and labels are not drawn.
                if (i == 0) path.moveTo(o.x, o.y) else path.lineTo(o.x, o.y)
            }
            line.shadowUnderLine?.let { shadow ->
                val fill = Path().apply {
                    addPath(path)
                    lineTo(at(line.dataPoints.last().x, minY).x, bottom)
                    lineTo(at(line.dataPoints.first().x, minY).x, bottom)
                    close()
                }
                drawPath(fill, shadow.color)
            }
            val type = line.lineStyle.lineType as LineType.SmoothCurve
            drawPath(
                path, line.lineStyle.color,
                style = Stroke(
                    width = line.lineStyle.width,
                    pathEffect = if (type.isDotted) PathEffect.dashPathEffect(type.intervals) else null
                )
            )
        }
    }
}
