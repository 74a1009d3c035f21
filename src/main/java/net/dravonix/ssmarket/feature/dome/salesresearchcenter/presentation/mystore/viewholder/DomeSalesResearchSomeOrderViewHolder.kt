/*
 * Renders a RecyclerView row with a change-rate notice and a seven-bar chart from a ChartState
 * payload. setDataOnView picks one of four states: loading, empty, error with retry, or chart.
 * Only the chart state calls initBarChart, which passes series points 0 through 6 to the seven bar
 * bindings. For each bar, bindBarChartItem applies the highlight styling and texts, and
 * setBarHeight sizes the bar. A retry click is reported as 100 through onViewClick.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.mystore.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import java.util.Locale
import java.util.TimeZone
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ItemBarChartBinding
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchSomeOrderBinding
import x.AppResources
import app.network.AppUtils
import app.network.ChangeRateBinder
import app.network.ChartState
import app.network.DomeSalesResources
import app.network.ResourceIds3
import app.network.SomeHistoryTokenHolder
import app.network.TypedValue2
import net.dravonix.ssmarket.core.utils.essential.time.toTimeString as formatDate
import app.network.hideAll as hideEmpty
import app.network.showNotice as showEmpty
import app.network.showRetry as showEmptyWithAction
import app.network.showLoading

class DomeSalesResearchSomeOrderViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchSomeOrderBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        // The cast throws ClassCastException unless the adapter pairs this holder with ChartState
        // items.
        val info = itemForRecycler.obj as ChartState
        with(binding) {
            // While refreshing, both content views are hidden and only the loading indicator in
            // emptyBinding is shown.
            if (info.isRefreshing) {
                noticeText.isVisible = false
                orderGroup.isVisible = false
                emptyBinding.showLoading()
            } else {
                // The notice appears only on success. On failure, the retry view shows
                // meta.message instead.
                noticeText.isVisible = info.meta.isSuccess
                if (info.meta.isSuccess) {
                    ChangeRateBinder.bind(
                        noticeText,
                        info.series.current,
                        info.series.previous
                    )
                    if (info.series.values.isEmpty()) {
                        emptyBinding.showEmpty(AppUtils.getString(ResourceIds3.string.dome_sales_research_mystoretab_second_empty))
                    } else {
                        emptyBinding.hideEmpty()
                        // The chart group is made visible only here, once the series has values.
                        orderGroup.isVisible = true
                        initBarChart(info)
                    }
                } else {
                    emptyBinding.showEmptyWithAction(info.meta.message) {
                        onViewClick(100)
                    }
                }
            }
        }
    }

    private fun initBarChart(result: ChartState) {
        binding.apply {
            // Indexes 0 to 6 are read directly. A series with fewer than seven values throws
            // IndexOutOfBoundsException, and any values past index 6 are ignored.
            bindBarChartItem(barChart1, result.series.values[0])
            bindBarChartItem(barChart2, result.series.values[1])
            bindBarChartItem(barChart3, result.series.values[2])
            bindBarChartItem(barChart4, result.series.values[3])
            bindBarChartItem(barChart5, result.series.values[4])
            bindBarChartItem(barChart6, result.series.values[5])
            bindBarChartItem(barChart7, result.series.values[6])
        }
    }

    /**
     * needMaxView selects the highlighted look: the top label is shown, the texts use g100, and
     * the bar is pink. Otherwise the count uses g80, the date and day use g70, and the bar is
     * gray.
     */
    private fun bindBarChartItem(binding: ItemBarChartBinding, item: ChartState.ChartPoint) {
        val isMaxView: Boolean = item.needMaxView

        binding.apply {
            tvTop.isVisible = isMaxView
            tvCount.text = getMaxBarCount(item.count, isMaxView)
            tvCount.setTextColor(ContextCompat.getColor(tvDate.context,
                if (isMaxView) R.color.g100
                else R.color.g80
            ))
            tvDate.text = item.date.formatDate("", Locale.KOREA, TimeZone.getTimeZone("Asia/Seoul"))
            tvDate.setTextColor(ContextCompat.getColor(tvDate.context,
                if (isMaxView) R.color.g100
                else R.color.g70
            ))
            // The "EEEE" pattern gives the full weekday name in Korean, in the Seoul zone.
            tvDay.text = item.date.formatDate("EEEE", Locale.KOREA, TimeZone.getTimeZone("Asia/Seoul"))
            tvDay.setTextColor(ContextCompat.getColor(tvDate.context,
                if (isMaxView) R.color.g100
                else R.color.g70
            ))
            vBar.background = ContextCompat.getDrawable(vBar.context,
                if (isMaxView) AppResources.drawable.bg_radius_8_pink60_solid
                else DomeSalesResources.Drawable2.bg_radius_8_gray30_solid
            )
            setBarHeight(vBar, item.count, item.maxCount)
        }
    }

    /**
     * Counts above 9999 are shown as 9999. Only non-highlighted bars append "+" to mark the cap.
     * For example, a count of 12000 shows formatCount(9999) plus "+" on a normal bar and no "+" on
     * the highlighted bar, while a count of 9999 never gets "+".
     */
    private fun getMaxBarCount(count: Long, maxView: Boolean): String {
        if (maxView) {
            return if (count > 9999L) {
                "${AppUtils.formatCount(9999L)}"
            } else {
                "${AppUtils.formatCount(count)}"
            }
        } else {
            return if (count > 9999L) {
                "${AppUtils.formatCount(9999L)}+"
            } else {
                AppUtils.formatCount(count)
            }
        }
    }

    private fun setBarHeight(vBar: View, count: Long, maxCount: Long) {
        // A zero count hides the bar instead of sizing it.
        if (count == 0L) {
            vBar.isVisible = false
        } else {
            val maxHeight = AppUtils.dpToPx(120)
            // The ratio is computed in float. For example, count 50 and maxCount 100 give 5800 /
            // 100 = 58.0. A maxCount of 0 with a nonzero count yields Infinity instead of
            // throwing.
            val args = arrayOf<Any?>((count * 116L).toFloat() / maxCount)
            val token = SomeHistoryTokenHolder.token()
            val token1 = SomeHistoryTokenHolder.token()
            val token2 = SomeHistoryTokenHolder.token()
            // Scales the bar ratio through the indirect call, which returns a Float.
            val extraHeight = AppUtils.dispatch(
                token1, 55652359, -55652351, args,
                SomeHistoryTokenHolder.token(), token2, token
            ) as Float
            // Adds 4dp to the scaled value from the dispatch call.
            val adjustedHeight = extraHeight + AppUtils.dpToPx(4).toFloat()
            // The Float is truncated, then clamped between 1px and 120dp. For example, 58.9
            // becomes 58, which stays as is while it lies within that range.
            val finalHeight = adjustedHeight.toInt().coerceAtMost(maxHeight).coerceAtLeast(1)

            // Reassigning layoutParams, rather than only mutating them, makes the view apply the
            // new height.
            vBar.layoutParams = vBar.layoutParams.apply {
                height = finalHeight
            }
        }
    }
}
