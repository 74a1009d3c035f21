/*
 * Binds a list item carrying a MaxCountState to a card that shows a two-line count chart (a store
 * series and an average series), or else a loading, empty-notice or retry state. setDataOnView
 * picks the title and state from the item type and meta. For a success with counts, initLineChart
 * sets up the guide tooltip, gesture callbacks and axes, and setLineChartData builds both data
 * sets and attaches the shared marker view mv. A gesture start hides the average line and
 * dismisses the guide; a gesture end restores both, reports a click with extra false and
 * re-highlights the recent max item. Refresh and retry report code 100, and guide dismissal
 * reports 200.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import android.graphics.Color
import android.graphics.DashPathEffect
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import app.network.AnalyticsLogger
import app.network.AppUtils
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.Utils
import androidx.compose.ui.Alignment
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.network.MaxCountState
import com.github.mikephil.charting.listener.OnChartGestureListener
import x.RecyclerItem
import app.network.ResourceIds3 as SalesResearchR
import app.network.ViewUtils
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import app.network.hideAll as hideEmpty
import app.network.setChangeRate
import app.network.showLoading
import app.network.showNotice
import app.network.showRetry
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsLineChartBinding
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.linechart.SSMLineChart
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.chart.linechart.SSMLineChartMarkerView
import java.util.Locale
import java.util.TimeZone

class DomeSalesResearchLineChartViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderDomeSalesResearchGoodsLineChartBinding>(itemView) {

    /**
     * Both sets are rebuilt on every setLineChartData call. The gesture callbacks and
     * setEnableDashLine read them, so they must not run before the first chart bind.
     */
    private lateinit var myDataSet: LineDataSet
    private lateinit var averageDataSet: LineDataSet

    /**
     * Created once per holder in initBinding and reused across binds. It is public so
     * ChartValueSelectedListener can set isFocusChart.
     */
    lateinit var mv: SSMLineChartMarkerView

    /**
     * Extra x range on each side of the data. With 24 counts the axis spans -0.2 to 23.2 instead
     * of 0 to 23.
     */
    private var chartXPadding = 0.2f

    override fun initBinding() {
        super.initBinding()
        // The tooltip's Compose content is disposed when the view tree lifecycle is destroyed.
        binding.cvGraphToolTip.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        mv = SSMLineChartMarkerView(binding.root.context)
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The cast throws if obj is not a MaxCountState. Type 4 selects the fourth title and third
        // empty text, and any other type selects the fifth title and fourth empty text.
        val goodsModel = itemForRecycler.obj as MaxCountState
        val viewType = itemForRecycler.type

        binding.tvBarChartTitle.text = if (viewType == 4) {
            AppUtils.getString(SalesResearchR.string.dome_sales_research_mystoretab_fourth_title)
        } else {
            AppUtils.getString(SalesResearchR.string.dome_sales_research_mystoretab_fifth_title)
        }

        // While refreshing, only the loading indicator shows, and the early return skips listener
        // and chart setup.
        if (goodsModel.isRefreshing) {
            binding.ivRefresh.visibility = View.GONE
            binding.tvStartEndDate.visibility = View.GONE
            binding.chartGroup.visibility = View.GONE
            binding.domeSalesResearchEmpty.showLoading()
            return
        }

        // The chart group starts hidden on every bind and is shown only in the success-with-data
        // branch, so empty and error states never show a chart left over from an earlier bind.
        binding.tvStartEndDate.visibility = if (goodsModel.meta.isSuccess) View.VISIBLE else View.GONE
        binding.chartGroup.visibility = View.GONE
        binding.ivRefresh.visibility = View.VISIBLE

        // A refresh tap reports the same code 100 as the retry action below.
        binding.ivRefresh.setOnClickListener {
            onViewClick(100)
        }

        if (goodsModel.meta.isSuccess) {
            binding.tvStartEndDate.setChangeRate(goodsModel.content.startDate, goodsModel.content.endDate)

            // An empty count list returns before initLineChart. Otherwise the x axis maximum would
            // be -1 + 0.2 = -0.8.
            if (goodsModel.content.count.isEmpty()) {
                binding.domeSalesResearchEmpty.showNotice(
                    if (viewType == 4) {
                        AppUtils.getString(SalesResearchR.string.dome_sales_research_mystoretab_third_empty)
                    } else {
                        AppUtils.getString(SalesResearchR.string.dome_sales_research_mystoretab_fourth_empty)
                    }
                )
                return
            }

            binding.domeSalesResearchEmpty.hideEmpty()
            binding.chartGroup.visibility = View.VISIBLE
            initLineChart(viewType, goodsModel)
        } else {
            binding.domeSalesResearchEmpty.showRetry(goodsModel.meta.message) {
                onViewClick(100)
            }
        }
    }

    /**
     * The tooltip gets content and the click listener only when needGuideView is true; otherwise
     * it is just set to GONE.
     */
    private fun showLineChartTooltip(view: ComposeView, needGuideView: Boolean, guideClickListener: View.OnClickListener) {
        view.visibility = if (needGuideView) View.VISIBLE else View.GONE
        if (needGuideView) {
            view.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                Tooltip(AppUtils.getString(net.dravonix.ssmarket.R.string.guide_graph_click), true, 16, Alignment.Start) {}
            }
            view.setOnClickListener(guideClickListener)
        }
    }

    private fun initLineChart(viewType: Int, resultGoods: MaxCountState) {
        // Both dates are formatted with a fixed Korean month-day-hour pattern in the device's
        // default time zone.
        binding.tvStartDateInfo.text = resultGoods.content.startDate.formatDate("M월 d일 HH시", Locale.KOREA, TimeZone.getDefault())
        binding.tvEndDateInfo.text = resultGoods.content.endDate.formatDate("M월 d일 HH시", Locale.KOREA, TimeZone.getDefault())

        // Dismisses the guide once: the flag is cleared on the model first, so later calls, such
        // as each gesture start, do nothing. The view fades out and is hidden after 200 ms through
        // a lifecycle-bound post, then code 200 is reported.
        val listener = View.OnClickListener {
            val guideView = binding.cvGraphToolTip
            if (resultGoods.needGuideView) {
                resultGoods.needGuideView = false
                guideView.animation = ViewUtils.fadeOutAnimation()
                postDelayWithLifeCycleOnViewHolder(200L, lifecycleOwner) {
                    guideView.visibility = View.GONE
                }
                onViewClick(200)
            }
        }
        val guideView: View = binding.cvGraphToolTip
        showLineChartTooltip(guideView as ComposeView, resultGoods.needGuideView, listener)

        val chart: SSMLineChart = binding.lineChart
        chart.setTouchTopMargin(AppUtils.dpToPx(64))

        chart.setOnChartGestureListener(object : OnChartGestureListener {
            // Makes the average line transparent while touching, logs an event chosen by view
            // type, and dismisses the guide if it is still shown.
            override fun onChartGestureStart() {
                averageDataSet.setColor(ContextCompat.getColor(chart.context, R.color.transparent))
                if (viewType == 4) {
                    AnalyticsLogger.logEvent("hourlyClick")
                } else {
                    AnalyticsLogger.logEvent("hourlyImpression")
                }
                listener.onClick(binding.cvGraphToolTip)
            }

            // Undoes the gesture-start and selection effects: the average color returns to g40,
            // marker focus clears, and a click with extra false pairs with the true sent on
            // selection. The highlight then snaps back to the recent max item.
            override fun onChartGestureEnd() {
                averageDataSet.setColor(ContextCompat.getColor(chart.context, R.color.g40))
                mv.isFocusChart = false
                onViewClick(0, extraObject = false)
                chart.highlightValues(
                    arrayOf(
                        Highlight(
                            resultGoods.content.count.indexOf(resultGoods.recentMaxCountItem).toFloat(),
                            resultGoods.recentMaxCountItem.count.toFloat(),
                            1
                        )
                    )
                )
            }
        })

        // The listener keeps a reference to this holder so it can report selections and set mv
        // focus.
        chart.setOnChartValueSelectedListener(ChartValueSelectedListener(chart, this))
        chart.legend.isEnabled = false

        chart.setTouchEnabled(true)
        chart.dragDecelerationFrictionCoef = 0.9f
        chart.isDragEnabled = true
        // Scaling and pinch zoom are off; the chart only drags, with the highlight following the
        // drag.
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.isHighlightPerDragEnabled = true
        chart.setPinchZoom(false)
        chart.setBackgroundColor(Color.WHITE)
        chart.description.isEnabled = false

        chart.xAxis.apply {
            labelCount = -1
            this.isDrawGridLines = false
            this.isDrawAxisLine = true
            this.position = XAxis.Position.BOTTOM
            axisMinimum = -chartXPadding
            // With 10 counts the axis runs from -0.2 to 9.2.
            axisMaximum = resultGoods.content.count.size - 1 + chartXPadding
        }

        // Both axes share one range, so the left-bound average line and the right-bound store line
        // use the same scale. For example, maxCount 100 and averageMaxCount 80 give a maximum of
        // 130 and a minimum of -6.5. Both axes are then disabled, so no axis is drawn.
        val maxValue = maxOf(resultGoods.maxCount, resultGoods.averageMaxCount) * 1.3f
        val leftYAxis: YAxis = chart.axisLeft
        leftYAxis.axisMaximum = maxValue
        leftYAxis.axisMinimum = (maxValue * -0.05f)
        leftYAxis.isEnabled = false
        leftYAxis.isDrawGridLines = false
        leftYAxis.isDrawLabels = false
        val rightYAxis: YAxis = chart.axisRight
        rightYAxis.axisMaximum = maxValue
        rightYAxis.axisMinimum = (maxValue * -0.05f)
        rightYAxis.isDrawGridLines = false
        rightYAxis.isDrawZeroLine = false
        rightYAxis.isDrawLabels = false
        rightYAxis.isEnabled = false

        // setEnableDashLine must come after setLineChartData, because it reads the myDataSet
        // assigned there.
        setLineChartData(resultGoods)
        setEnableDashLine(true)

        // The old highlight is cleared, then the recent max item is highlighted. Its x is its
        // index in count (indexOf returns -1 if it is absent), its y is its count, and data set
        // index 1 is myDataSet.
        chart.highlightValue(null)
        chart.highlightValues(
            arrayOf(
                Highlight(
                    resultGoods.content.count.indexOf(resultGoods.recentMaxCountItem).toFloat(),
                    resultGoods.recentMaxCountItem.count.toFloat(),
                    1
                )
            )
        )
    }

    private fun setLineChartData(resultGoods: MaxCountState) {
        val chart: SSMLineChart = binding.lineChart

        // Each count becomes an Entry with x as its list index, y as its count, and a Pair of date
        // and count as the entry data.
        val values = resultGoods.content.count.mapIndexed { index, entry ->
            Entry(index.toFloat(), entry.count.toFloat(), Pair(entry.date, entry.count))
        }
        // The average line is built from content.average, so its length can differ from
        // content.count and from the x range.
        val valuesAverage = resultGoods.content.average.mapIndexed { index, entry ->
            Entry(index.toFloat(), entry.count.toFloat())
        }

        // Values in any existing chart data are cleared before new data replaces it.
        if (chart.data != null && chart.data.dataSetCount > 0) {
            chart.data.clearValues()
        }

        // The average set uses the left axis and g40 color. It has highlighting off, so touch
        // selection lands only on myDataSet. Circles, values and fill are off.
        averageDataSet = LineDataSet(valuesAverage, AppUtils.getString(SalesResearchR.string.dome_sales_research_mystoretab_average))
        averageDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        averageDataSet.axisDependency = YAxis.AxisDependency.LEFT
        averageDataSet.setColor(ContextCompat.getColor(chart.context, R.color.g40))
        averageDataSet.resetDefaults()
        averageDataSet.lineWidth = Utils.convertDpToPixel(2f)
        averageDataSet.circleRadius = Utils.convertDpToPixel(3f)
        averageDataSet.drawLimit = 65
        averageDataSet.isDrawValues = false
        averageDataSet.isHighlightEnabled = false
        averageDataSet.valueColor = ColorTemplate.getHoloBlue()
        averageDataSet.fillFormatter = null
        averageDataSet.fillColor = ContextCompat.getColor(chart.context, R.color.g60)
        averageDataSet.isDrawFilled = false
        averageDataSet.isVisible = true
        averageDataSet.isDrawCircles = false

        // The store set uses the right axis and red, is highlightable, and has a dash effect of 10
        // px on and 10 px off.
        myDataSet = LineDataSet(values, AppUtils.getString(SalesResearchR.string.dome_sales_research_mystoretab_mystore))
        myDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        myDataSet.axisDependency = YAxis.AxisDependency.RIGHT
        myDataSet.setColor(Color.RED)
        myDataSet.resetDefaults()
        myDataSet.lineWidth = Utils.convertDpToPixel(2f)
        myDataSet.circleRadius = Utils.convertDpToPixel(3f)
        myDataSet.drawLimit = 65
        myDataSet.isDrawValues = false
        myDataSet.valueColor = Color.RED
        myDataSet.fillFormatter = null
        myDataSet.isHighlightEnabled = true
        myDataSet.isDrawFilled = false
        myDataSet.fillColor = ContextCompat.getColor(chart.context, R.color.g60)
        myDataSet.dashPathEffect = DashPathEffect(floatArrayOf(10f, 10f), 0f)
        myDataSet.isDrawCircles = false

        // Order fixes the indexes: 0 is the average set and 1 is myDataSet, which both Highlight
        // calls target.
        val dataSets = arrayOf<ILineDataSet>(averageDataSet, myDataSet)
        val data = LineData(dataSets)

        data.initValueFormatter()
        data.notifyChanged()
        // Highlights are cleared before the data swap. The marker is rebound to the chart and set
        // on every bind.
        chart.highlightValues(null)
        chart.data = data
        mv.setChartView(chart)
        chart.marker = mv
    }

    /**
     * Switches myDataSet's fill color between g60 and transparent.
     */
    private fun setEnableDashLine(isEnable: Boolean) {
        myDataSet.fillColor = ContextCompat.getColor(binding.lineChart.context, if (isEnable) R.color.g60 else R.color.transparent)
    }
}
