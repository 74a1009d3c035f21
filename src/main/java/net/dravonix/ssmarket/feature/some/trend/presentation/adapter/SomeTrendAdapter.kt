/*
 * Builds the trend screen's grid list: eleven fixed section rows are placed at construction, and
 * two-column goods rows are appended after them later. Each section setter writes data into a
 * row's ClickedItem or into a shared Status, then calls updateItem so that row rebinds.
 * onPreBindViewHolder hands listeners, the auto-scroll helper and view-model data to matching
 * holders. Goods rows of type 608 take one of two grid columns and get side insets by column,
 * while every other row spans the full width. retainList records the section rows, and retain or
 * retainWithoutNotify is called before a status message or a retained goods page is added.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.commonviewholder.setStoreNameVisible
import net.dravonix.ssmarket.core.ui.commonviewholder.setZzimButtonVisible
import net.dravonix.ssmarket.core.ui.commonviewholder.setZzimCountVisible
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.model.setObj
import net.dravonix.ssmarket.core.ui.recyclerview.model.setUploadLog
import net.dravonix.ssmarket.core.ui.recyclerview.model.setViewHolderSuccessDone
import net.dravonix.ssmarket.core.ui.recyclerview.util.AutoScrollHelper
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendFragment
import net.dravonix.ssmarket.feature.some.trend.presentation.SomeTrendViewModel
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryButtonViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByCategoryViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByStoreButtonViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByStoreGoodsViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.holder.SomeTrendByStoreTitleViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendByStoreViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendCoordiButtonViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendCoordiTitleViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendCoordiViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendRaisingKeywordBarViewHolder
import net.dravonix.ssmarket.feature.some.trend.presentation.viewholder.SomeTrendRaisingKeywordTitleViewHolder
import app.network.AppUtils
import app.network.CategoryButtonData
import app.network.ClickedItem
import net.dravonix.ssmarket.R
import app.network.SectionState
import app.network.StatusMessage2
import app.network.StoreButtonData
import app.network.StoreItem2

/**
 * The superclass gets fragment.requireContext(), so the fragment must already be attached when the
 * adapter is built, or the constructor throws.
 */
class SomeTrendAdapter(
    private val  fragment: SomeTrendFragment,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener,
    private val recyclerListener: RecyclerListener,
    private val trendByCategoryAutoScrollHelper: AutoScrollHelper
) : CommonGoodsRecyclerAdapter(fragment.requireContext(), onRefreshListener, recyclerListener) {

    /**
     * View type ids are grouped in tens by section: 100x category, 101x store, 102x coordi, 103x
     * raising keyword.
     */
    companion object {
        private const val TYPE_TREND_BY_CATEGORY = 1000
        private const val TYPE_TREND_BY_CATEGORY_BUTTON = 1001

        private const val TYPE_TREND_BY_STORE_TITLE = 1010
        private const val TYPE_TREND_BY_STORE = 1011
        private const val TYPE_TREND_BY_STORE_GOODS = 1012
        private const val TYPE_TREND_BY_STORE_BUTTON = 1013

        private const val TYPE_TREND_RECOMMENDED_COORDI_TITLE = 1020
        private const val TYPE_TREND_RECOMMENDED_COORDI = 1021
        private const val TYPE_TREND_RECOMMENDED_COORDI_BUTTON = 1022

        private const val TYPE_TREND_RAISING_KEYWORD_TITLE = 1030
        private const val TYPE_TREND_RAISING_KEYWORD_BAR = 1031

        // position
        const val POSITION_TREND_BY_CATEGORY = 0
        /**
         * These indices match the add order in init: category 0, category button 1, store title 2,
         * store 3, store goods 4, store button 5, coordi title 6, coordi 7, coordi button 8,
         * keyword title 9, keyword bar 10. Reordering or inserting rows in init shifts them.
         */
        const val POSITION_TREND_BY_STORE = 3
        const val POSITION_TREND_COORDI = 7
        const val POSITION_RAISING_KEYWORD_BAR = 10

        /**
         * Must equal the full-width span returned by TrendSpanSizeLookup, because
         * TrendItemDecoration passes it as the span count to getSpanIndex.
         */
        const val MAX_SPAN_SIZE = 2
    }

    /**
     * One lookup instance is kept because TrendItemDecoration also calls it to find a goods row's
     * column.
     */
    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = TrendSpanSizeLookup()
    private val itemDecoration: RecyclerView.ItemDecoration = TrendItemDecoration()
    /**
     * Store and store goods get separate Status objects even though setTrendByStore feeds both the
     * same data, so their success and upload-log flags are tracked apart.
     */
    private val statusForTrendByCategory = Status()
    private val statusForTrendByStore = Status()
    private val statusForTrendByStoreGoods = Status()
    private val statusForTrendCoordi = Status()
    private val itemForRecyclerTrendByCategory: ClickedItem
    private val itemForRecyclerTrendByCategoryButton: ClickedItem
    private val itemForRecyclerTrendByStoreTitle: ClickedItem
    private val itemForRecyclerTrendByStore: ClickedItem
    private val itemForRecyclerTrendByStoreGoods: ClickedItem
    private val itemForRecyclerTrendByStoreButton: ClickedItem
    private val itemForRecyclerTrendCoordiTitle: ClickedItem
    private val itemForRecyclerTrendCoordi: ClickedItem
    private val itemForRecyclerTrendCoordiButton: ClickedItem
    private val itemForRecyclerRaisingKeywordTitle: ClickedItem
    private val itemForRecyclerRaisingKeywordBar: ClickedItem

    /**
     * Every type is registered with manager before any row is added, then each fixed row goes into
     * both dataOfItems and retainList in display order.
     */
    init {
        manager.apply {
            addType(TYPE_TREND_BY_CATEGORY, R.layout.viewholder_some_trend_by_category, SomeTrendByCategoryViewHolder::class.java)
            addType(TYPE_TREND_BY_CATEGORY_BUTTON, R.layout.viewholder_some_trend_by_category_button, SomeTrendByCategoryButtonViewHolder::class.java)

            addType(TYPE_TREND_BY_STORE_TITLE, R.layout.viewholder_some_trend_by_store_title, SomeTrendByStoreTitleViewHolder::class.java)
            addType(TYPE_TREND_BY_STORE, R.layout.viewholder_some_trend_by_store, SomeTrendByStoreViewHolder::class.java)
            addType(TYPE_TREND_BY_STORE_GOODS, R.layout.viewholder_some_trend_by_store_goods, SomeTrendByStoreGoodsViewHolder::class.java)
            addType(TYPE_TREND_BY_STORE_BUTTON, R.layout.viewholder_some_trend_by_store_button, SomeTrendByStoreButtonViewHolder::class.java)

            addType(TYPE_TREND_RECOMMENDED_COORDI_TITLE, R.layout.viewholder_some_trend_coordi_title, SomeTrendCoordiTitleViewHolder::class.java)
            addType(TYPE_TREND_RECOMMENDED_COORDI, R.layout.viewholder_some_trend_coordi, SomeTrendCoordiViewHolder::class.java)
            addType(TYPE_TREND_RECOMMENDED_COORDI_BUTTON, R.layout.viewholder_some_trend_coordi_button, SomeTrendCoordiButtonViewHolder::class.java)

            addType(TYPE_TREND_RAISING_KEYWORD_TITLE, R.layout.viewholder_some_trend_raising_keyword_title, SomeTrendRaisingKeywordTitleViewHolder::class.java)
            addType(TYPE_TREND_RAISING_KEYWORD_BAR, R.layout.viewholder_some_trend_raising_keyword_bar, SomeTrendRaisingKeywordBarViewHolder::class.java)
        }

        // Rows with their own Status carry that Status as obj, so a setter updates the row by
        // changing the Status rather than replacing obj.
        itemForRecyclerTrendByCategory = ClickedItem(TYPE_TREND_BY_CATEGORY, statusForTrendByCategory)
        dataOfItems.add(itemForRecyclerTrendByCategory)
        retainList.add(itemForRecyclerTrendByCategory)

        itemForRecyclerTrendByCategoryButton = ClickedItem(TYPE_TREND_BY_CATEGORY_BUTTON, CategoryButtonData())
        dataOfItems.add(itemForRecyclerTrendByCategoryButton)
        retainList.add(itemForRecyclerTrendByCategoryButton)

        // Title rows start as an empty string and the button and keyword bar rows as null until
        // their setters run.
        itemForRecyclerTrendByStoreTitle = ClickedItem(TYPE_TREND_BY_STORE_TITLE, "")
        dataOfItems.add(itemForRecyclerTrendByStoreTitle)
        retainList.add(itemForRecyclerTrendByStoreTitle)

        itemForRecyclerTrendByStore = ClickedItem(TYPE_TREND_BY_STORE, statusForTrendByStore)
        dataOfItems.add(itemForRecyclerTrendByStore)
        retainList.add(itemForRecyclerTrendByStore)

        itemForRecyclerTrendByStoreGoods = ClickedItem(TYPE_TREND_BY_STORE_GOODS, statusForTrendByStoreGoods)
        dataOfItems.add(itemForRecyclerTrendByStoreGoods)
        retainList.add(itemForRecyclerTrendByStoreGoods)

        itemForRecyclerTrendByStoreButton = ClickedItem(TYPE_TREND_BY_STORE_BUTTON, null)
        dataOfItems.add(itemForRecyclerTrendByStoreButton)
        retainList.add(itemForRecyclerTrendByStoreButton)

        itemForRecyclerTrendCoordiTitle = ClickedItem(TYPE_TREND_RECOMMENDED_COORDI_TITLE, "")
        dataOfItems.add(itemForRecyclerTrendCoordiTitle)
        retainList.add(itemForRecyclerTrendCoordiTitle)

        itemForRecyclerTrendCoordi = ClickedItem(TYPE_TREND_RECOMMENDED_COORDI, statusForTrendCoordi)
        dataOfItems.add(itemForRecyclerTrendCoordi)
        retainList.add(itemForRecyclerTrendCoordi)

        itemForRecyclerTrendCoordiButton = ClickedItem(TYPE_TREND_RECOMMENDED_COORDI_BUTTON, null)
        dataOfItems.add(itemForRecyclerTrendCoordiButton)
        retainList.add(itemForRecyclerTrendCoordiButton)

        itemForRecyclerRaisingKeywordTitle = ClickedItem(TYPE_TREND_RAISING_KEYWORD_TITLE, "")
        dataOfItems.add(itemForRecyclerRaisingKeywordTitle)
        retainList.add(itemForRecyclerRaisingKeywordTitle)

        itemForRecyclerRaisingKeywordBar = ClickedItem(TYPE_TREND_RAISING_KEYWORD_BAR, null)
        dataOfItems.add(itemForRecyclerRaisingKeywordBar)
        retainList.add(itemForRecyclerRaisingKeywordBar)

    }

    /**
     * Wires per-holder dependencies by holder class; holders matching no branch are left as they
     * are. Goods holders are set to hide wish count and store name and show the wish button.
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        when (viewHolder) {
            is SomeTrendByCategoryViewHolder -> {
                viewHolder.setRecyclerListener(recyclerListener)
                viewHolder.autoScrollHelper = trendByCategoryAutoScrollHelper
            }
            is SomeTrendByStoreGoodsViewHolder -> {
                viewHolder.recyclerListener = recyclerListener
            }
            is SomeTrendCoordiViewHolder -> {
                viewHolder.setRecyclerListener(recyclerListener)
            }
            is SomeTrendRaisingKeywordBarViewHolder -> {
                // The view model is read at bind time, so the bar gets whatever trendData holds
                // when that row binds.
                val viewModel: SomeTrendViewModel = fragment.viewModel
                viewHolder.raisingKeywords = viewModel.trendData
            }
            is CommonGoodsItem2ColViewHolder -> {
                viewHolder.setZzimCountVisible(false)
                viewHolder.setStoreNameVisible(false)
                viewHolder.setZzimButtonVisible(true)
            }
        }
    }

    override fun getMySpanSizeLookup() = spanSizeLookup

    override fun getItemDecoration() = itemDecoration

    /**
     * The same item, null included, goes into the category Status and the button row, and each of
     * the two rows is refreshed.
     */
    fun setTrendByCategory(item: CategoryButtonData?) {
        statusForTrendByCategory.setObj(item)
        updateItem(itemForRecyclerTrendByCategory)
        itemForRecyclerTrendByCategoryButton.obj = item
        updateItem(itemForRecyclerTrendByCategoryButton)
    }

    fun setTrendByStore(item: StoreButtonData?) {
        // Falls back to an empty string when item or its title is null, so the title row never
        // holds null.
        itemForRecyclerTrendByStoreTitle.obj = item?.title ?: ""
        updateItem(itemForRecyclerTrendByStoreTitle)
        statusForTrendByStore.setObj(item)
        updateItem(itemForRecyclerTrendByStore)
        statusForTrendByStoreGoods.setObj(item)
        updateItem(itemForRecyclerTrendByStoreGoods)
        itemForRecyclerTrendByStoreButton.obj = item
        updateItem(itemForRecyclerTrendByStoreButton)
    }

    /**
     * Unlike the store title, the coordi title row holds the whole SectionState rather than a
     * string.
     */
    fun setTrendCoordi(item: SectionState?) {
        itemForRecyclerTrendCoordiTitle.obj = item
        updateItem(itemForRecyclerTrendCoordiTitle)
        statusForTrendCoordi.setObj(item)
        updateItem(itemForRecyclerTrendCoordi)
        itemForRecyclerTrendCoordiButton.obj = item
        updateItem(itemForRecyclerTrendCoordiButton)
    }

    fun setRaisingTrendKeywordTitle(title: String) {
        itemForRecyclerRaisingKeywordTitle.obj = title
        updateItem(itemForRecyclerRaisingKeywordTitle)
    }

    /**
     * positionStart is taken before adding: with only the eleven section rows present it is 11,
     * the index of the first new goods row. withRetain first cuts the list back without notifying,
     * then appends and redraws everything.
     */
    fun setDataOfItems(goods: List<StoreItem2>, withRetain: Boolean) {
        val positionStart = itemCount

        // add item (608: two-column goods item type)
        val list: List<ClickedItem> = goods.map {
            // 608 is the two-column goods type that the span lookup, decoration and setZzimStatus
            // all key on.
            ClickedItem(608, it)
        }

        if (withRetain) {
            retainWithoutNotify()
            dataOfItems.addAll(list)
            notifyDataSetChanged()
        } else {
            dataOfItems.addAll(list)
            notifyItemInserted(positionStart)
        }
    }

    fun getRaisingKeywordBarPosition(): Int {
        // getOrNull gives null when the list has fewer than eleven rows, which yields -1. Only
        // presence at index 10 is checked, not the row's type.
        return if (dataOfItems.getOrNull(POSITION_RAISING_KEYWORD_BAR) != null) {
            POSITION_RAISING_KEYWORD_BAR
        } else {
            -1
        }
    }

    /**
     * Scans in order and updates only the first goods row whose wgIdx matches, mutating that
     * StoreItem2 in place and notifying just its index; no match means no change. The cast relies
     * on 608 rows holding StoreItem2, which setDataOfItems ensures.
     */
    fun setZzimStatus(wgIdx: Long, isWish: Boolean) {
        dataOfItems.forEachIndexed { i, clickedItem ->
            if (clickedItem.type == 608) {
                val storeItem = clickedItem.obj as StoreItem2
                if (storeItem.wgIdx == wgIdx) {
                    storeItem.isWish = isWish
                    dataOfItems[i].obj = storeItem
                    notifyItemChanged(i)
                    return
                }
            }
        }
    }

    // Status : statusForTrendByCategory 관련 함수
    fun setTrendByCategoryViewHolderSuccessUndo() {
        // Clears the category Status done flag so the holder treats its next bind as not yet
        // succeeded.
        statusForTrendByCategory.setViewHolderSuccessDone(false)
    }

    // Status : statusForTrendByStore, statusForTrendByStoreGoods 관련 함수
    fun setTrendByStoreViewHolderSuccessUndo() {
        // Both store Status objects are cleared together because setTrendByStore fills them from
        // the same data.
        statusForTrendByStore.setViewHolderSuccessDone(false)
        statusForTrendByStoreGoods.setViewHolderSuccessDone(false)
    }

    // Status : statusForTrendCoordi 관련 함수
    fun setTrendCoordiViewHolderSuccessUndo() {
        statusForTrendCoordi.setViewHolderSuccessDone(false)
    }

    // uploadLog 설정 함수
    fun setTrendByCategoryUploadLogTrue() {
        // Marks the category Status with uploadLog true.
        statusForTrendByCategory.setUploadLog(true)
    }

    fun setTrendByStoreUploadLogTrue() {
        // Both store Status objects are flagged together, matching how they are filled and reset.
        statusForTrendByStore.setUploadLog(true)
        statusForTrendByStoreGoods.setUploadLog(true)
    }

    fun setTrendCoordiUploadLogTrue() {
        statusForTrendCoordi.setUploadLog(true)
    }


    /**
     * retain() is called before the message row is added, and the new row is reported at index
     * itemCount - 1, the last slot.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        val message = StatusMessage2(status).apply {
            // The message is given a 300dp height.
            height = AppUtils.dpToPx(300)
        }
        // 104: status message item type
        dataOfItems.add(ClickedItem(104, message))
        notifyItemInserted(itemCount -1)
    }

    /**
     * Same steps as the no-data message, including the 300dp height and type 104; only the status
     * passed in differs.
     */
    override fun updateMessageError(status: Int) {
        retain()
        val message = StatusMessage2(status).apply {
            height = AppUtils.dpToPx(300)
        }
        dataOfItems.add(ClickedItem(104, message))
        notifyItemInserted(itemCount -1)
    }


    /**
     * A goods row (608) takes 1 of 2 columns, so goods show two per line; every other type, status
     * messages included, takes 2 and fills the row.
     */
    inner class TrendSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            return when (getItemViewType(position)) {
                608 -> {
                    1
                }
                else -> {
                    2
                }
            }
        }
    }

    /**
     * Only goods rows get custom offsets; other types keep what the base call sets.
     */
    inner class TrendItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)

            // Views without an adapter position, such as ones being removed, get no goods offsets.
            if (position != RecyclerView.NO_POSITION) {
                when (getItemViewType(position)) {
                    608 -> {
                        val left: Int
                        val right: Int

                        when {
                            // With span count 2 the left column (index 0) gets 16dp outside and
                            // 8dp inside, and the right column (index 1) gets 8dp inside and 16dp
                            // outside, giving 16dp edges and a 16dp gap between the two cards.
                            spanSizeLookup.getSpanIndex(position, MAX_SPAN_SIZE) == 0 -> {
                                left = AppUtils.dpToPx(16)
                                right = AppUtils.dpToPx(8)
                            }
                            spanSizeLookup.getSpanIndex(position, MAX_SPAN_SIZE) == (MAX_SPAN_SIZE -1) -> {
                                left = AppUtils.dpToPx(8)
                                right = AppUtils.dpToPx(16)
                            }
                            else -> {
                                left = 0
                                right = 0
                            }
                        }

                        // Each goods cell gets 20dp above it and no bottom offset, so vertical
                        // spacing comes only from the top inset.
                        outRect.set(
                            left,
                            AppUtils.dpToPx(20),
                            right,
                            0)
                    }

                }
            }
        }
    }
}
