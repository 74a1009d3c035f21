/*
 * Builds and maintains the row list for a three-column goods search-result grid: a
 * suggested-keywords row that stays at the top, then on the first page a filter bar and sponsored
 * row, then goods cells, with brand-group rows spliced in between them, and optionally a
 * recommended section or an empty/error message. Every row is a ClickedItem in dataOfItems, and
 * its view type picks the holder registered in init. Rows also added to retainList are the ones
 * resetRetain can trim back to just the keywords row. The grid asks GoodsSpanSizeLookup for
 * widths, and ItemOffsetDecoration spaces the goods cells by column.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.ClickedItem
import shared.GoodsItem2
import app.network.LayoutResources
import app.network.ResourceIds4
import app.network.ResultBrandGroups
import app.network.ResultGetSearch
import shared.SomeIntegratedSearchResultFragment
import app.network.StatusMessage2
import app.network.StringResources2
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.core.ui.ad.backad.adapter.BackAdAdapter
import net.dravonix.ssmarket.core.ui.ad.backad.viewholder.BackAdViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderVoid
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.SomeIntegratedSearchResultViewModel
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.viewholder.GoodsTabEmptyViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.viewholder.RecommendedGoodsTitleViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.goods.viewholder.SuggestedKeywordsViewHolder

internal class GoodsResultAdapter(
    private val fragment: SomeIntegratedSearchResultFragment
) : CommonGoodsRecyclerAdapter(fragment.requireContext(), fragment, fragment), BackAdAdapter {

    /**
     * Chooses the empty-result row in updateMessageNoData: true gives a TYPE_EMPTY row with a
     * 334dp top margin, false gives a type 104 row with a 228dp margin.
     */
    var isSinsangLensAvailable = false

    /**
     * Adds gutters only to goods cells and back-ad rows; every other row gets no offset.
     */
    override val itemDecoration: RecyclerView.ItemDecoration = ItemOffsetDecoration()

    /**
     * Gives goods and recommended cells one span each and every other row the full MAX_SPAN_COUNT
     * width.
     */
    override val mySpanSizeLookup: GridLayoutManager.SpanSizeLookup = GoodsSpanSizeLookup()

    init {
        // viewHolder 추가.
        manager.addType(TYPE_SUGGESTED_KEYWORDS, ResourceIds4.LayoutIds.viewholder_related_search_bar, SuggestedKeywordsViewHolder::class.java)
        manager.addType(TYPE_FILTER_BAR, ResourceIds4.LayoutIds.viewholder_filter_bar, NormalFilterBarViewHolder::class.java)
        manager.addType(TYPE_SPONSORED, LayoutResources.LayoutIds.viewholder_some_integrated_search_result_sponsored, ViewHolderVoid::class.java)
        manager.addType(TYPE_RECOMMENDED_TITLE, LayoutResources.LayoutIds.viewholder_some_integrated_search_result_goods_recommended_title, RecommendedGoodsTitleViewHolder::class.java)
        manager.addType(TYPE_RECOMMENDED_ITEM, R.layout.viewholder_compose_container, CommonGoodsItem3ColViewHolder::class.java)
        // Back-ad rows use the literal type 1717, which indexOfBackAd, updateBottomRemove, the
        // decoration and the brand-group insertion all match on.
        manager.addType(1717, R.layout.viewholder_compose_container, BackAdViewHolder::class.java)
        manager.addType(TYPE_EMPTY, R.layout.viewholder_compose_container, GoodsTabEmptyViewHolder::class.java)

        // 초기화
        ClickedItem(TYPE_SUGGESTED_KEYWORDS, emptyList<String>()).let {
            // The keywords row is created with an empty list so that setSuggestedKeywords has a
            // slot to fill and brand-group positions can be counted from it.
            dataOfItems.add(it)
            // Keeping it in retainList lets resetRetain preserve it while dropping every other
            // retained row.
            retainList.add(it)
        }
    }

    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // Super runs first, so the settings below override whatever the common binding applied.
        super.onPreBindViewHolder(viewHolder, position)
        when(viewHolder) {
            is NormalFilterBarViewHolder -> {
                // The filter bar's state, first visible page index and scroll offset are read from
                // the view model's filterHolder on every bind, so a recycled bar comes back at the
                // scroll position it had.
                val some = fragment.viewModel
                viewHolder.apply {
                    setFilterState(some.filterHolder.getStateHolder())
                    setFilterBarOptionFilterIdList(SomeIntegratedSearchResultViewModel.getOptionFilterIdList())
                    setFilterBarFirstVisibleItemIndex(some.filterHolder.getPageIndex())
                    setFilterBarFirstVisibleItemScrollOffset(some.filterHolder.getScrollOffset())
                }
            }
            is CommonGoodsItem3ColViewHolder -> {
                // Only recommended cells hide the store name and zzim count; type 609 cells keep
                // whatever super bound.
                if (getItemViewType(position) == TYPE_RECOMMENDED_ITEM) {
                    viewHolder.apply {
                        setStoreNameVisible(false)
                        setZzimCountVisible(false)
                    }
                }
            }
        }
    }

    /**
     * 연관 키워드 셋팅
     */
    fun setSuggestedKeywords(keywords: List<String>) {

        getSuggestedKeywordsItemPosition().let {

            // Without a keywords row the call does nothing, which happens if that row was removed
            // from dataOfItems.
            if (it == -1) return

            // The existing row's payload is replaced in place and written back, then only that one
            // position is redrawn.
            dataOfItems[it].apply {
                obj = keywords
            }.let { item ->
                dataOfItems[it] = item
                notifyItemChanged(it)
            }

        }
    }

    fun setDataOfItems(result: ResultGetSearch, resultBrandAdMultiLine: ResultBrandGroups) {
        // The size before appending marks where the new rows begin.
        val count = itemCount
        val items = arrayListOf<ClickedItem>()

        // The filter bar and sponsored row are added only for a first page that has results, so
        // later pages append goods only.
        if (result.meta.page == 1L && result.outputItems.isNotEmpty()) {

            // This check keeps a reloaded first page from adding a second filter bar.
            if (getFilterBarPosition() == -1) {
                // 필터 추가
                ClickedItem(TYPE_FILTER_BAR, null).let {
                    items.add(it)
                    // The filter bar is retained, but the sponsored row is not.
                    retainList.add(it)
                }
            }

            items.add(ClickedItem(TYPE_SPONSORED, null))
        }

        result.outputItems.forEach {
            // Each result becomes a type 609 goods cell with one span.
            items.add(ClickedItem(609, it))
        }

        dataOfItems.addAll(items)
        notifyItemInserted(count)


        val brands = resultBrandAdMultiLine.outputItems

        when {

            // 브랜드 그룹이 없으면 리스트에서 브랜드그룹 뷰타입 삭제.
            brands.isEmpty() -> {

                // With no brand groups, the first type 611 row is dropped from both retainList and
                // dataOfItems, each only if it is found.
                val rPosition = retainList.indexOfFirst { e ->
                    e.type == 611
                }

                val itemPosition = dataOfItems.indexOfFirst { e ->
                    e.type == 611
                }

                if (rPosition != -1) {
                    retainList.removeAt(rPosition)
                }

                if (itemPosition != -1) {
                    dataOfItems.removeAt(itemPosition)
                    notifyItemRemoved(itemPosition)
                }

            }


            else -> {

                // The first group fills the row directly after the keywords row; each later group
                // is inserted in among the goods cells.
                brands.forEachIndexed { gPosition, group ->
                    if (gPosition == 0) {
                        // 브랜드 그룹 정보상품.
                        val position = getSuggestedKeywordsItemPosition() + 1

                        // If the list ends before that slot, the first group is skipped. If the
                        // keywords row is missing, the slot is index 0.
                        if (dataOfItems.size > position) {
                            if (dataOfItems[position].obj is Status) {
                                dataOfItems[position].let {
                                    (it.obj!! as Status).let { status ->
                                        status.obj = group
                                        // A Status already in the slot is reused: its group is
                                        // swapped and its done flag is cleared so the holder binds
                                        // the new group.
                                        status.isViewHolderSuccessDone = false
                                        it.obj = status
                                        dataOfItems[position] = it
                                    }
                                }

                                notifyItemChanged(position)
                            } else {
                                ClickedItem(611,  Status(group)).let {
                                    dataOfItems.add(position, it)
                                    // Only the first group's row is retained; later group rows are
                                    // not added to retainList.
                                    retainList.add(it)
                                }

                                notifyItemInserted(position)
                            }

                        }

                    } else {
                        // 브랜드 그룹 3개 상품.
                        val startPosition = (group.row.toInt() - 1) * 3 + gPosition + (getSuggestedKeywordsItemPosition() + 1)
                        // Example: group row 2, gPosition 1, keywords row at 0 gives startPosition
                        // (2-1)*3+1+1 = 5 and a target of 7, or 8 if a back ad sits at index 7 or
                        // earlier.
                        val backAdPosition = StringResources2.indexOfFirstOrNull(dataOfItems) { e -> e.type == 1717 }
                        // 백광고가 앞에 있으면 한 칸 뒤에 삽입
                        val mustAddiPosition =
                            if (backAdPosition != null && startPosition + 2 >= backAdPosition) startPosition + 3
                            else startPosition + 2

                        // The insert happens only when the target index exists and does not
                        // already hold a Status, so repeating a page does not stack group rows.
                        if (dataOfItems.size > mustAddiPosition && dataOfItems[mustAddiPosition].obj !is Status) {
                            ClickedItem(611,  Status(group)).let {
                                dataOfItems.add(mustAddiPosition, it)
                            }

                            notifyItemInserted(mustAddiPosition)
                        }
                    }
                }
            }

        }

    }

    fun addRecommended(goodsResponse: ResultGetSearch) {
        val count = itemCount
        val items = arrayListOf<ClickedItem>()

        // The recommended title appears only above a first page with results.
        if (goodsResponse.meta.page == 1L && goodsResponse.outputItems.isNotEmpty()) {
            items.add(ClickedItem(TYPE_RECOMMENDED_TITLE, null))
        }

        goodsResponse.outputItems.forEach {
            // Recommended cells always go at the end, after every goods and group row.
            items.add(ClickedItem(TYPE_RECOMMENDED_ITEM, it))
        }

        dataOfItems.addAll(items)
        notifyItemInserted(count)
    }

    fun resetRetain() {
        // Everything retained except the keywords row is dropped, including the filter bar and the
        // first brand-group row.
        retainList.removeIf {
            it.type != TYPE_SUGGESTED_KEYWORDS
        }
    }

    override fun updateMessageNoData(status: Int) {
        // retain() runs before the message row is added, and the new row is then notified at the
        // last index.
        retain()

        StatusMessage2(status).let {

            if (isSinsangLensAvailable) {
                it.topMargin = StringResources2.dpToPx(334)
                dataOfItems.add(ClickedItem(TYPE_EMPTY, it))
            } else {
                it.topMargin = StringResources2.dpToPx(228)
                dataOfItems.add(ClickedItem(104, it))
            }

            notifyItemInserted(itemCount - 1)
        }
    }

    override fun updateMessageError(status: Int) {
        retain()

        StatusMessage2(status).let {
            // Error rows always use type 104 with a 300dp top margin, whatever
            // isSinsangLensAvailable is.
            it.topMargin = StringResources2.dpToPx(300)
            dataOfItems.add(ClickedItem(104, it))
            notifyItemInserted(itemCount - 1)
        }
    }

    override fun updateBottomRemove() {
        // An empty list returns early, before the last-index lookup below.
        if (itemCount == 0) return

        // Super's bottom removal runs only when the last row is none of the listed content or
        // header types.
        when(dataOfItems[itemCount - 1].type) {
            104, 609, 611, TYPE_SUGGESTED_KEYWORDS, TYPE_FILTER_BAR, TYPE_SPONSORED, TYPE_RECOMMENDED_TITLE, TYPE_RECOMMENDED_ITEM, 1717 -> {}

            else -> super.updateBottomRemove()
        }

    }

    /**
     * 연관키워드담은 객체 찾아서 포지션 반환. 없으면 -1 반환
     */
    private fun getSuggestedKeywordsItemPosition(): Int {
        // A missing keywords row maps to -1, which callers check for or offset by +1.
        return StringResources2.indexOfFirstOrNull(dataOfItems) { it.type == TYPE_SUGGESTED_KEYWORDS } ?: -1
    }

    /**
     * 필터 아이템 포지션 반환
     */
    fun getFilterBarPosition(): Int {
        return StringResources2.indexOfFirstOrNull(dataOfItems) { it.type == TYPE_FILTER_BAR } ?: -1
    }

    override fun getGoodsCount(): Int {
        // Any row whose payload is a GoodsItem2 counts, so recommended cells are counted along
        // with the main goods.
        return dataOfItems.count { e -> e.obj is GoodsItem2 }
    }

    override fun indexOfBackAd(): Int? {
        return StringResources2.indexOfFirstOrNull(dataOfItems) { it.type == 1717 }
    }

    override fun indexOf(obj: Any): Int {
        // Payloads are compared with ==, the first match wins, and -1 means no row holds obj.
        dataOfItems.forEachIndexed { index, clickedItem ->
            if (clickedItem.obj == obj) return index
        }

        return -1
    }

    inner class ItemOffsetDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildAdapterPosition(view)

            // A view that has no adapter position gets no offsets at all.
            when (if (position == -1) return else getItemViewType(position)) {
                609, TYPE_RECOMMENDED_ITEM -> {
                    val item = (dataOfItems[position].obj!! as GoodsItem2)

                    // The column comes from goodsIndex, not the adapter position, so full-width
                    // rows inserted in the list do not shift it. Example: goodsIndex 5 gives
                    // (5-1)%3 = 1, the middle column, with a 20dp top gap.
                    val column = (item.goodsIndex - 1) % MAX_SPAN_COUNT
                    // Items 1 to 3 form the first row and sit flush against what is above them.
                    if (item.goodsIndex in 1..3) {
                        outRect.top = 0
                    } else {
                        // 어피던스 값 - 20
                        outRect.top = StringResources2.dpToPx(20)
                    }

                    when (column) {
                        // Left column: a 16dp outer gap on the left and nothing on the right.
                        0 -> {
                            // 어피던스 값 - 16
                            outRect.left = StringResources2.dpToPx(16)
                            outRect.right = 0
                        }
                        // Middle column: 8dp on each side, splitting the gutters evenly.
                        1 -> {
                            // 어피던스 값 - 8
                            outRect.left = StringResources2.dpToPx(8)
                            outRect.right = StringResources2.dpToPx(8)
                        }
                        else -> {
                            outRect.left = 0
                            // 어피던스 값 - 16
                            outRect.right = StringResources2.dpToPx(16)
                        }
                    }
                }

                1717 -> {
                    // Back-ad rows get only a 20dp top gap, matching the spacing between goods
                    // rows.
                    outRect.set(0, StringResources2.dpToPx(20), 0, 0)
                }


            }
        }
    }

    inner class GoodsSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(i: Int): Int {

            val type = getItemViewType(i)

            return when {
                // Recommended cells share the one-span layout with goods cells, so they also fill
                // three per row.
                type == 609 || type == TYPE_RECOMMENDED_ITEM -> {
                    1
                }

                else -> {
                    MAX_SPAN_COUNT
                }

            }
        }
    }

    companion object {
        /**
         * Both the span lookup's full width and the decoration's column modulo depend on this
         * value.
         */
        const val MAX_SPAN_COUNT = 3    // 3열
        private const val TYPE_SUGGESTED_KEYWORDS = 1_000
        private const val TYPE_FILTER_BAR = 1_100
        private const val TYPE_SPONSORED = 1_200
        private const val TYPE_RECOMMENDED_TITLE = 1_300
        private const val TYPE_RECOMMENDED_ITEM = 1_400
        private const val TYPE_EMPTY = 1_500
    }
}
