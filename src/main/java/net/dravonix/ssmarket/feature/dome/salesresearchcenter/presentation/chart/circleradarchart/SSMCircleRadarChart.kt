/*
 * Extends the radar chart with a public isDrawUnHighlightCircleEnabled flag that defaults to
 * false. After the base init has run, it replaces the renderer with a CircleRadarRenderer that
 * shares the chart's animator and viewport handler.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.circleradarchart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.RadarChart
import common.CircleRadarRenderer

class SSMCircleRadarChart : RadarChart {
    var isDrawUnHighlightCircleEnabled: Boolean = false

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun init() {
        super.init()
        mRenderer = CircleRadarRenderer(this, mAnimator, mViewPortHandler)
    }
}
