/*
 * Marker popup for the line chart. refreshContent fills it from the highlighted entry, whose data
 * must be a Pair of a timestamp and a count, and draw places it with its horizontal position
 * clamped to the screen. isFocusChart chooses whether the time or tvMax is shown, and it must be
 * set before the chart refreshes the marker.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.linechart

import android.content.Context
import android.graphics.Canvas
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.github.mikephil.charting.components.MarkerView
import app.network.AppUtils
import app.network.DomeSalesResources
import app.network.ValueRegistry
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import java.util.Locale
import java.util.TimeZone
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

class SSMLineChartMarkerView(context: Context) :
    MarkerView(context, DomeSalesResources.Layout2.custom_marker_view) {
    private var isHighlighted = false
    var isFocusChart = false

    private val tvContent: TextView = findViewById(DomeSalesResources.Id.tvContent)
    private val tvMax: TextView = findViewById(DomeSalesResources.Id.tvMax)
    private val tvTime: TextView = findViewById(DomeSalesResources.Id.tvTime)
    private val llCount: LinearLayout = findViewById(DomeSalesResources.Id.llCount)

    override fun refreshContent(e: Entry, highlight: Highlight) {
        tvMax.isVisible = !isFocusChart
        tvTime.isVisible = isFocusChart

        // Entry data that is not a Pair throws at this cast.
        val data: Pair<Long, Long> = e.data as Pair<Long, Long>
        val time = data.first.formatDate("M월 d일 HH시", Locale.KOREA, TimeZone.getDefault())

        val layoutParamsLinearLayout = llCount.layoutParams as LinearLayout.LayoutParams
        // Entries at x 0 or 1 align the count to the start, and entries at 23 or 24 align it to
        // the end. Any other x centres it.
        when (e.x) {
            0f, 1f -> {
                layoutParamsLinearLayout.gravity = Gravity.START
            }

            23f, 24f -> {
                layoutParamsLinearLayout.gravity = Gravity.END
            }

            else -> {
                layoutParamsLinearLayout.gravity = Gravity.CENTER
            }
        }
        llCount.layoutParams = layoutParamsLinearLayout

        val count = data.second
        tvTime.text = time
        tvContent.text = when {
            // Counts above 999999 are capped, so 1234567 shows as the formatted 999999 followed by
            // a plus sign.
            count > 999999 -> AppUtils.formatCount(999999) + "+"
            else -> AppUtils.formatCount(count)
        }

        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset: MPPointF = getOffsetForDrawingAtPoint(posX, posY)

        val saveId = canvas.save()
        // translate to the correct position and draw
        var translateX = posX + offset.x
        val margin = AppUtils.dpToPx(16)
        // The x position is clamped to a 16 dp margin on each side of the screen. For example, a
        // 1080 screen, a margin of 48 and a width of 300 cap it at 732.
        if (posX + offset.x > ValueRegistry.screenWidth - margin - this.width)
            translateX = (ValueRegistry.screenWidth - margin - this.width).toFloat()
        else if (posX + offset.x < margin)
            translateX = margin.toFloat()

        // The y translation is 0, so the marker is drawn at the top of the canvas whatever posY
        // is.
        canvas.translate(translateX, 0f)
        draw(canvas)
        canvas.restoreToCount(saveId)
    }

    override fun getOffset(): MPPointF {
        // Centres the marker horizontally and lifts it by its full height above the point.
        return MPPointF((-(width / 2)).toFloat(), (-height).toFloat())
    }
}
