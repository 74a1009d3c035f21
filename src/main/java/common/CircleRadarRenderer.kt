package common

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.renderer.RadarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.circleradarchart.SSMCircleRadarChart

/**
 * SSMCircleRadarChart's renderer: its web is a circle, not a polygon, and, when the chart asks for it
 * (isDrawUnHighlightCircleEnabled), every value that is not highlighted gets a small dot. Written from
 * SSMCircleRadarChart, its one caller.
 */
class CircleRadarRenderer(
    private val circleChart: SSMCircleRadarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
) : RadarChartRenderer(circleChart, animator, viewPortHandler) {

    override fun drawWeb(canvas: Canvas, axes: Int) {
        mRenderPaint.style = Paint.Style.STROKE
        mRenderPaint.color = circleChart.webColor
        mRenderPaint.strokeWidth = circleChart.webLineWidth
        val radius = minOf(circleChart.width, circleChart.height) / 2f
        canvas.drawCircle(circleChart.width / 2f, circleChart.height / 2f, radius, mRenderPaint)
    }

    override fun drawData(canvas: Canvas) {
        super.drawData(canvas)
        if (!circleChart.isDrawUnHighlightCircleEnabled) return
        val highlighted = circleChart.highlighted?.map { it.x.toInt() to it.dataSetIndex }.orEmpty()
        mRenderPaint.style = Paint.Style.FILL
        circleChart.data.dataSets.forEachIndexed { setIndex, set ->
            mRenderPaint.color = set.color
            for (i in 0 until set.entryCount) {
                if ((i to setIndex) in highlighted) continue
                val p = circleChart.pointAt(i, set.entryCount, set.getEntryForIndex(i).y)
                canvas.drawCircle(p[0], p[1], set.lineWidthPx * 2, mRenderPaint)
            }
        }
    }
}
