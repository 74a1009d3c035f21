/*
 * Binds the benchmark card of the my-store sales research list: a radar chart of metrics above a
 * horizontally snapping list of the same items. setDataOnView picks a loading, data, empty or
 * retry layout from RatingSummaryState; with data, it styles and fills the chart and wires the
 * labels, arrow buttons and scroll listener. Label taps, arrow taps and swipe settles all go
 * through selectCircleRadarChartPosition, which reduces a raw list position modulo the item count
 * to choose the highlighted entry and the selected label. The selection lives in
 * result.currentPosition, so it is shared with BenchMarkScrollListener and restored on each
 * rebind.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchBenchMarkBinding
import app.network.AnalyticsLogger2
import app.network.AppUtils.getString
import app.network.BenchMarkItemAdapter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.utils.Utils
import app.network.RatingSummaryState
import app.network.ResourceIds2
import app.network.ResourceIds3
import app.network.TypedValue2
import app.network.hideAll as hide
import app.network.setChangeRate
import app.network.showLoading
import app.network.showNotice as showEmpty
import app.network.showRetry as showError

class DomeSalesResearchBenchMarkViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchBenchMarkBinding>(itemView) {
    /**
     * Created in initBinding, so initBinding must run before any bind reaches submitList.
     */
    private lateinit var _adapter: BenchMarkItemAdapter
    
    /**
     * Metric labels. A label's index here is compared with the reduced position to set isSelected.
     */
    private val tvLists = arrayListOf<View>()

    override fun initBinding() {
        super.initBinding()
        binding.apply {
            _adapter = BenchMarkItemAdapter()
            rvMedalListB.run {

                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = _adapter
                PagerSnapHelper()
                    .attachToRecyclerView(this)
            }
        }
    }

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int,
    ) {
        // itemForRecycler.obj must be a RatingSummaryState, or the cast throws.
        val result = itemForRecycler.obj as RatingSummaryState
        binding.apply {
            // isRefreshing is checked first, so a refresh shows the loading view even when meta
            // already reports success.
            when {
                /* 로딩뷰 데이터 셋 */
                result.isRefreshing -> {
                    textViewMyAdministrationScoreA.isVisible = false
                    group.isVisible = false
                    emptyLayout.showLoading()
                }
                /* 데이터가 넘어왔을 경우 */
                result.meta.isSuccess() -> {
                    // textViewMyAdministrationScoreA hosts the change-rate and update-date text, so it is shown even
                    // when the chart list turns out empty.
                    textViewMyAdministrationScoreA.isVisible = true
                    // group stays hidden until the item list is known to be non-empty, so the
                    // chart is never shown beside the empty notice.
                    group.isVisible = false

                    // textViewMyAdministrationScoreA shows the period the figures cover.
                    textViewMyAdministrationScoreA.setChangeRate(result.content.startDate, result.content.endDate)

                    // 데이터가 넘어왔지만, 아무값도 채워져있지 않은 경우
                    if (result.content.items.isEmpty()) {
                        emptyLayout.showEmpty(
                            getString(ResourceIds3.string.dome_sales_research_mystoretab_fifth_empty)
                        )
                    } else {
                        emptyLayout.hide()

                        group.isVisible = true
                        // Chart styling runs before the data is set and the saved position is
                        // selected.
                        initCircleRadarChartView()
                        initCircleRadarChartDataFrom(result)
                    }
                }
                /* 데이터가 없음 */
                else -> {
                    textViewMyAdministrationScoreA.isVisible = false
                    group.isVisible = false
                    // The retry action reports code 100 through onViewClick, apart from the 0 and
                    // 1 used by the arrow buttons.
                    emptyLayout.showError(result.meta.message) {
                        onViewClick(100)
                    }
                }
            }
        }
    }


    private fun initCircleRadarChartDataFrom(result: RatingSummaryState) {
        binding.apply {

            // Cleared because this runs on every bind. Otherwise the same views would be appended
            // again, and their later copies, whose indexes never match a position, would reset
            // isSelected to false.
            tvLists.clear()

            tvLists.apply {
                add(textViewMyAdministrationScoreB)
                add(textViewMyForSaleScoreB)
                add(textViewMyForSaleScoreA)
                add(textViewMyHiScoreA)
                add(textViewMyHiScoreB)
                add(textView33)
            }

            tvLists.forEachIndexed { index, view ->
                view.setOnClickListener {
                    // Maps the tapped label's index into the same cycle as the current position,
                    // so the list moves within that cycle rather than back to the start.
                    result.currentPosition = calcurateCloseDestPosition(
                        currentPosition = result.currentPosition,
                        itemSize = result.content.items.size,
                        defaultPosition = index
                    )
                    // Passes true, so the list jumps instead of smooth-scrolling. needLog keeps
                    // its default, so label taps are logged.
                    selectCircleRadarChartPosition(
                        result.currentPosition,
                        true,
                        itemTotalCount = result.content.items.size
                    )
                }
            }

            imageViewA.setOnClickListener {
                        // The guard keeps the back arrow from taking the position below zero.
                        if (result.currentPosition > 0) {
                            result.currentPosition -= 1
                            selectCircleRadarChartPosition(
                                result.currentPosition,
                                withoutAnimation = false,
                                itemTotalCount = result.content.items.size,
                                needLog = false
                            )
                            onViewClick(0)
                        }
                    }
            imageViewB.setOnClickListener {
                // The guard keeps the increment from overflowing Int.
                if (result.currentPosition < Int.MAX_VALUE) {
                    result.currentPosition += 1
                    selectCircleRadarChartPosition(
                        result.currentPosition,
                        withoutAnimation = false,
                        itemTotalCount = result.content.items.size,
                        needLog = false
                    )
                    onViewClick(1)
                }
            }

            rvMedalListB.run {
                // Drops the listener from the previous bind, which holds the old result object and
                // would otherwise keep writing to it.
                clearOnScrollListeners()
                BenchMarkScrollListener(result, this@DomeSalesResearchBenchMarkViewHolder).also {
                    addOnScrollListener(it)
                }
            }
        }

        _adapter.submitList(result.content.items)

        setRadarChartData(result)

        // Runs last, after the list and chart have their data, so the saved currentPosition is
        // restored with an instant scroll and a highlight on the new entries. This restore is not
        // logged.
        selectCircleRadarChartPosition(
            result.currentPosition,
            itemTotalCount = result.content.items.size,
            needLog = false
        )
    }

    private fun initCircleRadarChartView() {
        binding.chartA.apply {
            // Touch and rotation are off, so the highlight changes only through
            // selectCircleRadarChartPosition.
            setTouchEnabled(false)

            rotationAngle = 240F
            isRotationEnabled = false

            setBackgroundColor(Color.WHITE)
            legend.isEnabled = false

            webLineWidth = 1f
            webColor =
                ContextCompat.getColor(
                    context,
                    R.color.g20
                )

            webLineWidthInner = 1f
            webColorInner =
                ContextCompat.getColor(
                    context,
                    R.color.g20
                )
            isDrawUnHighlightCircleEnabled = true

            xAxis.apply {
                // Axis label n names radar entry n, which is item n of result.content.items.
                valueFormatter = IndexAxisValueFormatter(
                    arrayOf(
                        getString(ResourceIds3.string.dome_benchmark_exposure_count),
                        getString(ResourceIds2.string.loc_text_1609),
                        getString(ResourceIds3.string.zzim_count),
                        getString(ResourceIds3.string.trade_request_count),
                        getString(ResourceIds3.string.store_home_visit_count),
                        getString(ResourceIds3.string.click_count),
                    )
                )
                // Label text is white, the same colour as the background set above.
                textColor = Color.WHITE
            }

            yAxis.run {
                // The fixed 0 to 100 range matches the 100 - topn values from setRadarChartData.
                // Six forced steps with labels hidden leave only the web rings.
                setLabelCount(6, true)
                resetAxis()
                axisMinimum = 0f
                axisMaximum = 100f
                setDrawLabels(false)
            }
            description.isEnabled = false
        }
    }

    /**
     * Keeps the cycle offset of currentPosition and replaces its remainder with defaultPosition.
     * For example, currentPosition 13, itemSize 6 and defaultPosition 2 give 13 - 1 + 2 = 14.
     * itemSize must be non-zero; the caller only wires this when items is non-empty.
     */
    private fun calcurateCloseDestPosition(
        currentPosition: Int,
        itemSize: Int,
        defaultPosition: Int
    ): Int {
        // 해당되는 실제 포지션값을 찾는다.
        return currentPosition - currentPosition % itemSize + defaultPosition
    }

    /**
     * position is the raw list position, and position % itemTotalCount is the metric index. For
     * example, position 8 with 6 items gives 2: the third label is selected, entry 2 is
     * highlighted, a zzim event is sent if needLog is set, and the list scrolls to 8, not 2.
     * itemTotalCount must be non-zero.
     */
    fun selectCircleRadarChartPosition(
        position: Int,
        withoutAnimation: Boolean = true,
        itemTotalCount: Int,
        needLog: Boolean = true
    ) {
        val mPositionValue = position % itemTotalCount
        if (needLog) {
            // Indexes 0 to 4 map to fixed action types; every other index, including 5, is sent as
            // click.
            when (mPositionValue) {
                0 -> AnalyticsLogger2.sendEvent(
                    screenName = "benchmarkChart",
                    actionType = "impression"
                )
                1 -> AnalyticsLogger2.sendEvent(
                    screenName = "benchmarkChart",
                    actionType = "order"
                )
                2 -> AnalyticsLogger2.sendEvent(
                    screenName = "benchmarkChart",
                    actionType = "zzim"
                )
                3 -> AnalyticsLogger2.sendEvent(
                    screenName = "benchmarkChart",
                    actionType = "trade"
                )
                4 -> AnalyticsLogger2.sendEvent(
                    screenName = "benchmarkChart",
                    actionType = "visit"
                )
                else -> AnalyticsLogger2.sendEvent(
                    screenName = "benchmarkChart",
                    actionType = "click"
                )
            }
        }
        tvLists.forEachIndexed { index, view ->
            view.isSelected = index == mPositionValue
        }

        // Highlights the entry at x = mPositionValue in data set 0, the only set built in
        // setRadarChartData.
        val pointer = Highlight(mPositionValue.toFloat(), 0f, 0)
        binding.chartA.highlightValue(pointer)
        // Scrolling uses the raw position, so the list can sit in any cycle while the chart index
        // stays within 0 to itemTotalCount - 1.
        if (withoutAnimation) {
            binding.rvMedalListB.scrollToPosition(position)
        } else {
            binding.rvMedalListB.smoothScrollToPosition(position)
        }
    }

    private fun setRadarChartData(result: RatingSummaryState) {
        val context = binding.chartA.context

        // Each entry is 100 - topn, so a smaller topn is drawn farther out. For example, topn 20
        // gives 80 on the 0 to 100 axis.
        val radarDataSet = result.content.items.map {
            RadarEntry(100 - it.topn.toFloat())
        }

        val dataSet =
            arrayListOf<RadarDataSet>().apply {
                add(
                    RadarDataSet(radarDataSet, "레이더차트").apply {
                        color = ContextCompat.getColor(context, R.color.primary01)
                        fillColor = ContextCompat.getColor(context, R.color.primary03)
                        valueFormatter = null
                        isDrawFilled = true
                        lineWidthPx = Utils.convertDpToPixel(1f)
                        drawHighlightCircle = true
                        highlightCircleFillColor =
                            ContextCompat.getColor(context, R.color.primary01)
                        highlightCircleStrokeColor =
                            ContextCompat.getColor(context, R.color.primary04)
                        highlightCircleStrokeAlpha = 256
                        highlightCircleInnerRadius = 0f
                        drawVerticalHighlight = false
                        drawHorizontalHighlight = false
                    }
                )
            }

        // Holds a single data set, which the highlight in selectCircleRadarChartPosition addresses
        // as index 0.
        binding.chartA.data = RadarData(dataSet).apply {
            init()
        }

        binding.chartA.notifyDataSetChanged()
    }

}
