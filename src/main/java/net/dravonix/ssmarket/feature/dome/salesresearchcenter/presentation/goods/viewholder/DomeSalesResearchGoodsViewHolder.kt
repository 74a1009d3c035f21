package net.dravonix.ssmarket.feature.dome.salesresearchcenter.presentation.goods.viewholder

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.AnalyticsLogger2
import app.network.AppUtils
import app.network.ChangeRateBinder
import app.network.GoodsItemAdapter
import app.network.GoodsRanking
import app.network.ResourceIds3
import app.network.TypedValue2
import common.hideEmpty
import common.showEmpty
import common.showError
import common.showLoading
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.salesresearchcenter.databinding.ViewholderDomeSalesResearchGoodsBinding

/**
 * Binds one ranking card of the sales research goods tab; itemForRecycler.type selects the card (1
 * to 4) and its title, empty text and analytics event name.
 */
class DomeSalesResearchGoodsViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeSalesResearchGoodsBinding>(itemView) {

    /**
     * Created once in initBinding and refilled on each bind, so the same adapter instance is
     * reused across bound items.
     */
    private lateinit var _adapter: GoodsItemAdapter

    override fun initBinding() {
        super.initBinding()
        binding.recyclerView.apply {
            _adapter = GoodsItemAdapter { type: Int, ranking: GoodsRanking.RankingItem ->
                onViewClick(type, data = ranking)
            }
            ViewFlowerUtil.initRecyclerView(this, _adapter, LinearLayoutManager(this.getContext()), true)
        }
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // Assumes every item routed to this holder carries a GoodsRanking; any other obj throws
        // ClassCastException.
        val goodsRanking = itemForRecycler.obj as GoodsRanking
        binding.textTitle.text = AppUtils.getString(
            when (itemForRecycler.type) {
                // Any type other than 1, 2 or 3 falls through to the fourth title, while the tab
                // analytics below log nothing for types outside 1 to 4.
                1 -> ResourceIds3.stringIds.dome_sales_research_goodstab_first_title
                2 -> ResourceIds3.stringIds.dome_sales_research_goodstab_second_title
                3 -> ResourceIds3.stringIds.dome_sales_research_goodstab_third_title
                else -> ResourceIds3.stringIds.dome_sales_research_goodstab_fourth_title
            }
        )
        // Exactly one period tab is marked selected, matching the period the data was loaded for.
        binding.tabDay.isSelected = goodsRanking.period == GoodsRanking.Period.DAY
        binding.tabWeek.isSelected = goodsRanking.period == GoodsRanking.Period.WEEK
        binding.tabMonth.isSelected = goodsRanking.period == GoodsRanking.Period.MONTH
        // Listeners are reassigned on every bind so they capture this item's type rather than a
        // recycled one.
        binding.tabDay.setOnClickListener {
            when(itemForRecycler.type) {
                1 -> AnalyticsLogger2.logEvent("orderGoodsList", "yesterday")
                2 -> AnalyticsLogger2.logEvent("zzimGoodsList", "yesterday")
                3 -> AnalyticsLogger2.logEvent("clickGoodsList", "yesterday")
                4 -> AnalyticsLogger2.logEvent("impGoodsList", "yesterday")
            }
            onViewClick(EVENT_SELECT_DAY)
        }

        binding.tabWeek.setOnClickListener {
            when(itemForRecycler.type) {
                1 -> AnalyticsLogger2.logEvent("orderGoodsList", "week")
                2 -> AnalyticsLogger2.logEvent("zzimGoodsList", "week")
                3 -> AnalyticsLogger2.logEvent("clickGoodsList", "week")
                4 -> AnalyticsLogger2.logEvent("impGoodsList", "week")
            }
            onViewClick(EVENT_SELECT_WEEK)
        }

        binding.tabMonth.setOnClickListener {
            when(itemForRecycler.type) {
                1 -> AnalyticsLogger2.logEvent("orderGoodsList", "month")
                2 -> AnalyticsLogger2.logEvent("zzimGoodsList", "month")
                3 -> AnalyticsLogger2.logEvent("clickGoodsList", "month")
                4 -> AnalyticsLogger2.logEvent("impGoodsList", "month")
            }
            onViewClick(EVENT_SELECT_MONTH)
        }

        // While refreshing, the list and update info are hidden and only the loading state shows.
        if (goodsRanking.isRefreshing) {
            binding.textUpdateInfo.isVisible = false
            binding.groupList.isVisible = false
            binding.layoutEmpty.showLoading()
        } else {
            binding.textUpdateInfo.isVisible = goodsRanking.meta.isSuccess()
            // The list stays hidden unless a successful, non-empty result turns it back on below.
            binding.groupList.isVisible = false
            if (goodsRanking.meta.isSuccess()) {
                app.network.ChangeRateBinder(goodsRanking.rankingInfo().baseDate(), goodsRanking.rankingInfo().updateTime())
                if (goodsRanking.rankingInfo().items().isEmpty()) {
                    binding.layoutEmpty.showEmpty(
                        when(itemForRecycler.type) {
                            1 -> AppUtils.getString(ResourceIds3.stringIds.dome_sales_research_goodstab_first_empty)
                            2 -> AppUtils.getString(ResourceIds3.stringIds.dome_sales_research_goodstab_second_empty)
                            3 -> AppUtils.getString(ResourceIds3.stringIds.dome_sales_research_goodstab_third_empty)
                            else -> AppUtils.getString(ResourceIds3.stringIds.dome_sales_research_goodstab_fourth_empty)
                        }
                    )
                } else {
                    binding.layoutEmpty.hideEmpty()
                    binding.groupList.apply {
                        isVisible = true
                        val rankingItems = goodsRanking.rankingInfo().items()
                        // Replaces the whole list and redraws it, since the new ranking shares
                        // nothing with the previous one.
                        _adapter.items.clear()
                        _adapter.items.addAll(rankingItems)
                        _adapter.notifyDataSetChanged()
                    }
                }
            } else {
                // On failure the error view offers a retry that sends EVENT_REFRESH to the owner.
                binding.layoutEmpty.showError(goodsRanking.meta.errorMessage()) {
                    onViewClick(EVENT_REFRESH)
                }
            }
        }
    }

    companion object {
        /**
         * Event codes passed through onViewClick; the owner tells them apart by these values, so
         * they must stay distinct.
         */
        const val EVENT_GOODS_CLICK = 0
        const val EVENT_GOODS_UP = 1
        const val EVENT_SELECT_DAY = 2
        const val EVENT_SELECT_WEEK = 3
        const val EVENT_SELECT_MONTH = 4
        const val EVENT_REFRESH = 5
    }
}
