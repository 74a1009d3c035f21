/*
 * Binds one goods-ranking card in a recycler list: a title chosen by the item's type, a
 * day/week/month toggle, and a body that shows loading, an empty notice, an error with retry, or
 * the ranked goods. initBinding builds the inner adapter once, and each setDataOnView call refills
 * that adapter's items. Every period toggle click logs an analytics event for types 1 to 4, then
 * passes a period code to onViewClick. Retry passes EVENT_REFRESH the same way.
 */
package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.setChangeRate
import app.network.GoodsItemAdapter
import app.network.GoodsRanking
import app.network.ResourceIds3
import app.network.TypedValue2
import app.network.hideAll as hideEmpty
import app.network.showNotice as showEmpty
import app.network.showRetry as showError
import app.network.showLoading
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsBinding

class DomeSalesResearchGoodsViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchGoodsBinding>(itemView) {

    /**
     * Set only in initBinding, so a bind that reaches the list branch before initBinding throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _adapter: GoodsItemAdapter

    override fun initBinding() {
        super.initBinding()
        binding.recyclerView.apply {
            // Each goods row click forwards the adapter's type code and passes the clicked ranking
            // item as extraObject.
            _adapter = GoodsItemAdapter { type: Int, ranking: GoodsRanking.RankingItem ->
                onViewClick(type, extraObject = ranking)
            }
            ViewFlowerUtil.initRecyclerView(this, _adapter, LinearLayoutManager(this.getContext()), true)
        }
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Non-null cast: an obj that is not a GoodsRanking, or is null, throws here before any
        // view is touched.
        val goodsRanking = itemForRecycler.obj as GoodsRanking
        binding.barChartTitle.text = AppUtils.getString(
            when (itemForRecycler.type) {
                // Only types 1 to 3 get their own title; 4 and any other value share the fourth
                // title, e.g. type 7 shows the fourth title.
                1 -> ResourceIds3.stringIds.dome_sales_research_goodstab_first_title
                2 -> ResourceIds3.stringIds.dome_sales_research_goodstab_second_title
                3 -> ResourceIds3.stringIds.dome_sales_research_goodstab_third_title
                else -> ResourceIds3.stringIds.dome_sales_research_goodstab_fourth_title
            }
        )
        // At most one toggle is selected, and exactly one when period is DAY, WEEK or MONTH.
        binding.day.isSelected = goodsRanking.period == GoodsRanking.Period.DAY
        binding.week.isSelected = goodsRanking.period == GoodsRanking.Period.WEEK
        binding.month.isSelected = goodsRanking.period == GoodsRanking.Period.MONTH
        // Listeners are replaced on every bind so they capture this item's type. A type outside 1
        // to 4 logs nothing but still sends the period code.
        binding.day.setOnClickListener {
            when(itemForRecycler.type) {
                1 -> AnalyticsLogger2.logEvent("orderGoodsList", "yesterday")
                2 -> AnalyticsLogger2.logEvent("zzimGoodsList", "yesterday")
                3 -> AnalyticsLogger2.logEvent("clickGoodsList", "yesterday")
                4 -> AnalyticsLogger2.logEvent("impGoodsList", "yesterday")
            }
            onViewClick(EVENT_SELECT_DAY)
        }

        binding.week.setOnClickListener {
            when(itemForRecycler.type) {
                1 -> AnalyticsLogger2.logEvent("orderGoodsList", "week")
                2 -> AnalyticsLogger2.logEvent("zzimGoodsList", "week")
                3 -> AnalyticsLogger2.logEvent("clickGoodsList", "week")
                4 -> AnalyticsLogger2.logEvent("impGoodsList", "week")
            }
            onViewClick(EVENT_SELECT_WEEK)
        }

        binding.month.setOnClickListener {
            when(itemForRecycler.type) {
                1 -> AnalyticsLogger2.logEvent("orderGoodsList", "month")
                2 -> AnalyticsLogger2.logEvent("zzimGoodsList", "month")
                3 -> AnalyticsLogger2.logEvent("clickGoodsList", "month")
                4 -> AnalyticsLogger2.logEvent("impGoodsList", "month")
            }
            onViewClick(EVENT_SELECT_MONTH)
        }

        // While refreshing, the date range and list group are hidden no matter what meta holds.
        if (goodsRanking.isRefreshing) {
            binding.startEndDate.isVisible = false
            binding.group.isVisible = false
            binding.emptyBinding.showLoading()
        } else {
            binding.startEndDate.isVisible = goodsRanking.meta.isSuccess()
            // The group is hidden first and shown again only when the request succeeded and
            // returned items.
            binding.group.isVisible = false
            if (goodsRanking.meta.isSuccess()) {
                binding.startEndDate.setChangeRate(goodsRanking.content.startDate, goodsRanking.content.endDate)
                // The empty message follows the same fallback as the title, so type 4 and unknown
                // types use the fourth message.
                if (goodsRanking.content.items.isEmpty()) {
                    binding.emptyBinding.showEmpty(
                        when(itemForRecycler.type) {
                            1 -> AppUtils.getString(ResourceIds3.stringIds.dome_sales_research_goodstab_first_empty)
                            2 -> AppUtils.getString(ResourceIds3.stringIds.dome_sales_research_goodstab_second_empty)
                            3 -> AppUtils.getString(ResourceIds3.stringIds.dome_sales_research_goodstab_third_empty)
                            else -> AppUtils.getString(ResourceIds3.stringIds.dome_sales_research_goodstab_fourth_empty)
                        }
                    )
                } else {
                    binding.emptyBinding.hideEmpty()
                    binding.group.apply {
                        isVisible = true
                        val rankingItems = goodsRanking.content.items
                        // Clearing and then adding replaces the adapter's contents in place.
                        // notifyDataSetChanged then redraws the whole inner list, since no finer
                        // change is reported.
                        _adapter.items.clear()
                        _adapter.items.addAll(rankingItems)
                        _adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // Shows the meta message; the retry callback asks the owner to reload through
                // EVENT_REFRESH.
                binding.emptyBinding.showError(goodsRanking.meta.message) {
                    onViewClick(EVENT_REFRESH)
                }
            }
        }
    }

    companion object {
        /**
         * Event codes given to onViewClick. This holder sends codes 2 to 5 itself, while goods row
         * clicks pass the adapter's own type code.
         */
        const val EVENT_GOODS_CLICK = 0
        const val EVENT_GOODS_UP = 1
        const val EVENT_SELECT_DAY = 2
        const val EVENT_SELECT_WEEK = 3
        const val EVENT_SELECT_MONTH = 4
        const val EVENT_REFRESH = 5
    }
}
