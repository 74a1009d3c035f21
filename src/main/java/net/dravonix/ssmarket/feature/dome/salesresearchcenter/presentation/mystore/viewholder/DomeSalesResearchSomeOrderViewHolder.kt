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
import app.network.formatDate
import app.network.hideEmpty
import app.network.showEmpty
import app.network.showEmptyWithAction
import app.network.showLoading

class DomeSalesResearchSomeOrderViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchSomeOrderBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val info = itemForRecycler.obj as ChartState
        with(binding) {
            if (info.isRefreshing) {
                changeRate.isVisible = false
                chartGroup.isVisible = false
                emptyView.showLoading()
            } else {
                changeRate.isVisible = info.meta.hasChart
                if (info.meta.hasChart) {
                    ChangeRateBinder.bind(
                        changeRate,
                        info.series.current,
                        info.series.previous
                    )
                    if (info.series.values.isEmpty()) {
                        emptyView.showEmpty(AppUtils.getString(ResourceIds3.string.dome_sales_research_mystoretab_second_empty))
                    } else {
                        emptyView.hideEmpty()
                        chartGroup.isVisible = true
                        initBarChart(info)
                    }
                } else {
                    emptyView.showEmptyWithAction(info.meta.emptyLabel) {
                        onViewClick(100)
                    }
                }
            }
        }
    }

    private fun initBarChart(result: ChartState) {
        binding.apply {
            bindBarChartItem(barItem0, result.series.values[0])
            bindBarChartItem(barItem1, result.series.values[1])
            bindBarChartItem(barItem2, result.series.values[2])
            bindBarChartItem(barItem3, result.series.values[3])
            bindBarChartItem(barItem4, result.series.values[4])
            bindBarChartItem(barItem5, result.series.values[5])
            bindBarChartItem(barItem6, result.series.values[6])
        }
    }

    private fun bindBarChartItem(binding: ItemBarChartBinding, item: ChartState.ChartPoint) {
        val isMaxView: Boolean = item.needMaxView

        binding.apply {
            maxLabel.isVisible = isMaxView
            countText.text = getMaxBarCount(item.count, isMaxView)
            countText.setTextColor(ContextCompat.getColor(dateText.context,
                if (isMaxView) R.color.g100
                else R.color.g80
            ))
            dateText.text = item.date.formatDate("", Locale.KOREA, TimeZone.getTimeZone("Asia/Seoul"))
            dateText.setTextColor(ContextCompat.getColor(dateText.context,
                if (isMaxView) R.color.g100
                else R.color.g70
            ))
            weekdayText.text = item.date.formatDate("EEEE", Locale.KOREA, TimeZone.getTimeZone("Asia/Seoul"))
            weekdayText.setTextColor(ContextCompat.getColor(dateText.context,
                if (isMaxView) R.color.g100
                else R.color.g70
            ))
            barView.background = ContextCompat.getDrawable(barView.context,
                if (isMaxView) AppResources.drawable.bg_radius_8_pink60_solid
                else DomeSalesResources.Drawable2.bg_radius_8_gray30_solid
            )
            setBarHeight(barView, item.count, item.maxCount)
        }
    }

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
        if (count == 0L) {
            vBar.isVisible = false
        } else {
            val maxHeight = AppUtils.dpToPx(120)
            val args = arrayOf<Any?>((count * 116L).toFloat() / maxCount)
            val token = SomeHistoryTokenHolder.currentToken()
            val token1 = SomeHistoryTokenHolder.currentToken()
            val token2 = SomeHistoryTokenHolder.currentToken()
            // Scales the bar ratio through the indirect call, which returns a Float.
            val extraHeight = AppUtils.dispatch(
                token1, 55652359, -55652351, args,
                SomeHistoryTokenHolder.currentToken(), token2, token
            ) as Float
            val adjustedHeight = extraHeight + AppUtils.dpToPx(4).toFloat()
            val finalHeight = adjustedHeight.toInt().coerceAtMost(maxHeight).coerceAtLeast(1)

            vBar.layoutParams = vBar.layoutParams.apply {
                height = finalHeight
            }
        }
    }
}
