/*
 * Feeds the rank screen's grid with a header row followed by rank items appended one page at a
 * time. The header is placed in both dataOfItems and retainList at construction. Error and no-data
 * messages call retain() before adding their text. Span sizing and item decoration are built over
 * the same dataOfItems list, so they see every item added to it.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.adapter

import android.content.Context
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import x.AppResources
import common.ListItemWrapper
import common.ListPage
import common.RankTopModel
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemDecoration
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.rank.presentation.viewholder.SomeRankItemViewHolder
import net.dravonix.ssmarket.feature.some.rank.presentation.viewholder.SomeRankTopViewHolder

class SomeRankRecyclerAdapter(
    isDaily: Boolean,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener) {
    /**
     * Header entry of type 623 holding a RankTopModel built from isDaily and 2. setRankTopModel
     * later swaps this model in place.
     */
    val itemForRecyclerTop = ListItemWrapper(623, RankTopModel(isDaily, 2))

    init {
        // 623: top header, 608: rank item
        manager.addType(623, AppResources.layout.viewholder_compose_container, SomeRankTopViewHolder::class.java)
        manager.addType(608, AppResources.layout.viewholder_some_rank_item, SomeRankItemViewHolder::class.java)

        // The header is added before any page data, so items from setDataOfItems come after it.
        dataOfItems.add(itemForRecyclerTop)
        retainList.add(itemForRecyclerTop)
    }

    override fun onPreBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {
        when (holder) {
            is CommonGoodsItem2ColViewHolder -> {
                // Hides the goods count on common two-column goods holders and leaves other holder
                // types unchanged.
                holder.setShowGoodCount(false)
            }
        }
    }

    fun setDataOfItems(listPage: ListPage) {
        // Each item of the page becomes a type-608 entry, so an empty page adds nothing.
        val newItems = listPage.outputItems.map { ListItemWrapper(608, it) }

        dataOfItems.addAll(newItems)
        notifyItemInserted(itemCount)
    }

    override fun getMySpanSizeLookup(): MySpanSizeLookup =
        MySpanSizeLookup(2, 608, dataOfItems)

    override fun getItemDecoration(): CommonGoodsItemDecoration =
        CommonGoodsItemDecoration(dataOfItems, 1, 2, 0)

    /**
     * Reports true unconditionally, because init always inserts the header item.
     */
    override val isTopViewExist: Boolean
        get() = true

    /**
     * Error and no-data messages take the same path: retain() first, then addMessage with the
     * given resource id.
     */
    override fun updateMessageError(textResId: Int) {
        retain()
        addMessage(textResId)
    }

    override fun updateMessageNoData(textResId: Int) {
        retain()
        addMessage(textResId)
    }

    fun setRankTopModel(model: RankTopModel) {
        // Changes the model on the wrapper already held in dataOfItems and retainList, then
        // updateItem refreshes that entry.
        itemForRecyclerTop.obj = model
        updateItem(itemForRecyclerTop)
    }
}
