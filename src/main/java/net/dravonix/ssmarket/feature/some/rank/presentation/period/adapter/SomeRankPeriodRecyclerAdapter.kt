/*
 * Shows a period ranking as a grid: a fixed top row holding the period toggle, followed by
 * two-column goods cells built from each search result item. The daily flag and toggle callback
 * passed to the constructor are handed to the top holder at bind time, and each result page is
 * appended to dataOfItems.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.RankResources
import app.network.ResultGetSearch
import app.network.TypedValue2
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R as commonR
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.rank.presentation.period.viewholder.SomeRankPeriodItemViewHolder
import net.dravonix.ssmarket.feature.some.rank.presentation.period.viewholder.SomeRankPeriodTopViewHolder

/**
 * 랭킹 기간별 상품 정보를 보여주는 리사이클러 뷰 어댑터
 */
class SomeRankPeriodRecyclerAdapter(
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
    val isDailySelected: StateFlow<Boolean>,
    val onTogglePeriodType: (Boolean) -> Unit,
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {

    init {
        manager.addType(
            LAYOUT_TYPE_GOODS_TOP,
            commonR.layout.viewholder_compose_container,
            SomeRankPeriodTopViewHolder::class.java,
        )

        manager.addType(
            LAYOUT_TYPE_GOODS,
            RankResources.LayoutIds.viewholder_some_rank_period_item,
            SomeRankPeriodItemViewHolder::class.java,
        )

        // The top entry has a null object, so only SomeRankPeriodTopViewHolder may bind it; the
        // same entry is also stored in retainList.
        TypedValue2(LAYOUT_TYPE_GOODS_TOP, null).let {
            dataOfItems.add(it)
            retainList.add(it)
        }
    }

    override fun isTopViewExist() = true

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // Two-column goods cells hide the zzim count in this list.
        if (viewHolder is CommonGoodsItem2ColViewHolder) {
            viewHolder.isZzimCountVisible = false
        }

        // Replaces the holder's defaults, MutableStateFlow(true) and a no-op toggle, with the
        // adapter's flow and callback.
        if (viewHolder is SomeRankPeriodTopViewHolder) {
            viewHolder.isDailySelected = isDailySelected
            viewHolder.onTogglePeriodType = onTogglePeriodType
        }
    }

    /**
     * Appends without clearing, so each call adds its items after those already present; an empty
     * outputItems adds nothing but still sends the insert notice.
     */
    fun setDataOfItems(resultData: ResultGetSearch) {
        val dataOfItems = resultData.outputItems.map { item ->
            TypedValue2(LAYOUT_TYPE_GOODS, item)
        }

        this.dataOfItems.addAll(dataOfItems)

        notifyItemInserted(itemCount)
    }

    override fun getMySpanSizeLookup() = MySpanSizeLookup(
        SPAN_COUNT_GOODS,
        LAYOUT_TYPE_GOODS,
        dataOfItems,
    )

    override fun getItemDecoration() = CommonGoodsItemDecoration(
        dataOfItems,
        1,
        SPAN_COUNT_GOODS,
        0,
    )

    /**
     * Error and no-data states take the same path: retain() first, then the status message.
     */
    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    override fun updateMessageNoData(status: Int) {
        retain()
        addMessage(status)
    }

    companion object {
        /**
         * Distinct view type ids that init maps to their layouts and holders.
         */
        private const val LAYOUT_TYPE_GOODS = 608
        private const val LAYOUT_TYPE_GOODS_TOP = 623

        private const val SPAN_COUNT_GOODS = 2
    }
}
