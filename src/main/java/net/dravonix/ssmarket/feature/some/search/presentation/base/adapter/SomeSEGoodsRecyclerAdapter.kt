/*
 * Drives the search goods grid on top of the common goods adapter. The init block registers extra
 * row types and seeds two header rows, the keyword bar (603) and the filter bar (630).
 * setDataOfItems then appends each page's sponsor header and goods (609) rows and splices brand ad
 * rows (611) between them. Row type ids tie the registrations, data rows, span lookup and
 * decoration together, so a new id must be handled everywhere that switches on it.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.BackAdBaseViewModel
import net.dravonix.ssmarket.R as FilterResourceIds
import app.ResourceIds
import app.network.ResultBrandGroups
import app.network.ResultGetSearch
import app.network.StatusMessage2 as StatusMessage
import app.network.StoreItem2 as StoreItem
import app.network.TypedValue2 as TypedItem
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.block.common.filter.presentation.ui.relatedsearch.KeywordSuggestedBarViewHolder
import net.dravonix.ssmarket.core.ui.ad.backad.adapter.BackAdAdapter
import net.dravonix.ssmarket.core.ui.ad.backad.viewholder.BackAdViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonSponsoredGoodsCountViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.R
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.presentation.base.viewholder.SomeSEGoodsSinsangLensPromotionEmptyViewHolder

class SomeSEGoodsRecyclerAdapter(
    val vm: BackAdBaseViewModel,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener,
) : CommonGoodsRecyclerAdapter(context, onRefreshListener, listener), BackAdAdapter {

    // ================================================================================
    // properties
    // ================================================================================

    var isSinsangLensAvailable: Boolean = false

    // ================================================================================
    // constructors
    // ================================================================================

    init {
        // Each addType links a row type id to a layout and a view holder class. TypedItem rows
        // must use the same ids to be drawn with them.
        manager.addType(
            603, FilterResourceIds.layout.viewholder_related_search_bar, KeywordSuggestedBarViewHolder::class.java
        )
        manager.addType(
            630, FilterResourceIds.layout.viewholder_filter_bar, NormalFilterBarViewHolder::class.java
        )
        manager.addType(
            604,
            R.layout.some_sponsored_goods_count_header,
            CommonSponsoredGoodsCountViewHolder::class.java,
        )
        // 1717 is the back ad row. setDataOfItems, the decoration and indexOfBackAd all find it by
        // this id.
        manager.addType(
            1717,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            BackAdViewHolder::class.java,
        )
        manager.addType(
            TYPE_SINSANG_LENS_PROMOTION_EMPTY,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            SomeSEGoodsSinsangLensPromotionEmptyViewHolder::class.java,
        )

        // The header rows sit at positions 0 and 1, which is why brand ads start at 2 and
        // COUNT_HEADER_VIEW is 2. They are also stored in retainList, which the message methods
        // pass through retain() before adding their row.
        val headerTypedValue = TypedItem(603, emptyList<String>())
        val filterBar = TypedItem(630, null)
        dataOfItems.add(headerTypedValue)
        dataOfItems.add(filterBar)
        retainList.add(headerTypedValue)
        retainList.add(filterBar)
    }
    // ================================================================================
    // getters / setters
    // ================================================================================

    override fun isTopViewExist(): Boolean {
            // 스폰서 안내 문구
            if (dataOfItems.any { it.type == 612 }) return true
            // 스폰서 상품 수 헤더
            if (dataOfItems.any { it.type == 604 }) return true
            // Reached when neither a sponsor notice (612) nor a sponsored count (604) row exists.
            // The decoration then gives the first goods row a 12 top gap.
            return false
        }

    // ================================================================================
    // override methods
    // ================================================================================

    /**
     * 리사이클러뷰의 아이템이 화면에 보이기 전에 호출된다.<br/>
     */
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // After the base bind, the filter bar gets the view model's filter state, selected ids and
        // saved scroll index and offset. This way a rebound bar shows the current selection at its
        // earlier scroll spot.
        super.onPreBindViewHolder(viewHolder, position)

        when (viewHolder) {
            is NormalFilterBarViewHolder -> {
                viewHolder.filterState = vm.filterState
                viewHolder.filterBarOptionFilterIdList = vm.selectedIds()
                viewHolder.filterBarFirstVisibleItemIndex = vm.filterBarFirstVisibleItemIndex
                viewHolder.filterBarFirstVisibleItemScrollOffset = vm.filterBarFirstVisibleItemScrollOffset
            }
        }
    }

    // ================================================================================
    // methods
    // ================================================================================

    fun setDataOfItems(
        result: ResultGetSearch,
        resultBrandAdMultiLine: ResultBrandGroups,
        showSponsor: Boolean = true,
        showGoodsTotalSponsored: Boolean = false,
    ) {
        var typedValue: TypedItem
        // Adapter position of the first row this call appends, taken before any rows are added.
        val start = itemCount

        // 스폰서 헤더
        val items = mutableListOf<TypedItem>()
        // A sponsor header is added only when the server flag is 1, the caller allows it and the
        // page has goods. showGoodsTotalSponsored picks the count row (604) over the text row
        // (612).
        if (result.meta.sponsorFlag == 1L && showSponsor && result.outputItems.isNotEmpty()) {
            if (showGoodsTotalSponsored) {
                // 서버에서 내려온 스폰서 상품 총수
                typedValue = TypedItem(
                    604,
                    result.meta.sponsoredCount
                )
            } else {
                // 스폰서 상품
                typedValue = TypedItem(
                    612,
                    AppUtils.getString(ResourceIds.StringIds.loc_text_2832)
                )
            }
            items.add(typedValue)
        }
        // 상품 정보
        result.outputItems.forEach { item ->
            typedValue = TypedItem(609, item)
            items.add(typedValue)
        }
        // Appended after all existing rows, so each page lands below the previous one.
        dataOfItems.addAll(items)
        notifyItemInserted(start)

        // 브랜드 광고 영역
        resultBrandAdMultiLine.brandGroups.orEmpty().forEachIndexed { index, brandGroup ->
            if (index == 0) {
                // The first brand group goes at position 2, right under the headers. This happens
                // only if the list is longer than 2 and row 2 is not already a Status row.
                if (dataOfItems.size > 2 && (dataOfItems[2].obj !is Status)) {
                    typedValue = TypedItem(
                        611,
                        Status(brandGroup)
                    )
                    dataOfItems.add(2, typedValue)
                    notifyItemInserted(2)
                }
            } else {
                // Later groups step three rows per pos, plus index for earlier groups, 1 for the
                // sponsor header and 2 for the headers. For example, index 1, pos 2 and
                // showSponsor true give 1 + 3 + 1 + 2 = 7.
                val position = (index + (3 * (brandGroup.pos.toInt() - 1)) + if (showSponsor) 1 else 0) + 2
                // 순위마다 3 개 아이템 간격으로 추가되며, 백 광고가 앞에 있으면 한 칸 뒤로 밀린다.
                val backAdPosition = AppUtils.firstIndexOf(dataOfItems) { it.type == 1717 }
                // A back ad row at or before that position pushes it one further: a back ad at 5
                // and a position of 7 give 8.
                val adjustedPosition = if (backAdPosition != null && position >= backAdPosition) position + 1 else position

                // Skips the group when the list is too short or when that row already holds a
                // Status.
                if (dataOfItems.size > adjustedPosition && dataOfItems[adjustedPosition].obj !is Status) {
                    typedValue = TypedItem(
                        611,
                        Status(brandGroup)
                    )
                    dataOfItems.add(adjustedPosition, typedValue)
                    notifyItemInserted(adjustedPosition)
                }
            }
        }
    }

    /**
     * Replaces the payload of each 603 row and redraws only those rows.
     */
    fun setKeywordSuggested(keywordSuggested: List<String>) {
        dataOfItems.forEachIndexed { index, typedValue ->
            if (typedValue.type == 603) {
                dataOfItems[index].obj = keywordSuggested
                notifyItemChanged(index)
            }
        }
    }

    /**
     * For an empty result, the method goes through retain() and then adds either the lens
     * promotion row or the plain message row.
     */
    override fun updateMessageNoData(status: Int) {
        retain()
        // 렌즈 사용 가능 시 프로모션 빈 화면을 추가한다.
        if (isSinsangLensAvailable) {
            val statusMessage = StatusMessage(status)
            statusMessage.height = AppUtils.resolve(334)
            dataOfItems.add(
                TypedItem(
                    TYPE_SINSANG_LENS_PROMOTION_EMPTY, statusMessage
                )
            )
            notifyItemInserted(itemCount - 1)
        }
        else {
            addMessage(status)
        }
    }

    /**
     * Errors always use the plain message row, even when the lens is available.
     */
    override fun updateMessageError(status: Int) {
        retain()
        super.addMessage(status)
    }

    /**
     * Uses three spans with 609 as the goods type, matching the three columns that the decoration
     * assumes.
     */
    override fun getMySpanSizeLookup(): MySpanSizeLookup = MySpanSizeLookup(3, 609, dataOfItems)

    /**
     * Builds a new decoration on each call. Goods rows are spaced by their 1-based goodsIndex
     * rather than by adapter position, so sponsor and brand rows in between do not shift the
     * columns.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
            val adapter = this
            return object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    val position = parent.getChildAdapterPosition(view)

                    // NO_POSITION means the view has no adapter position, for example while it is
                    // being removed. Such a view gets no offsets.
                    if (position != RecyclerView.NO_POSITION) {
                        val typedValue: TypedItem = adapter.dataOfItems[position]
                        if (typedValue.type == 609) {
                            // Assumes each 609 row carries a StoreItem. goodsIndex 1 or 4 gives
                            // column 0, 2 or 5 gives column 1, and 3 or 6 gives column 2.
                            val goodsIndex = (typedValue.obj as StoreItem).goodsIndex
                            val itemColumn = (goodsIndex - 1) % 3
                            // goodsIndex 1 to 3 is the first grid row. It gets no top gap when a
                            // sponsor header row exists.
                            if (goodsIndex > 0 && goodsIndex <= 3) {
                                if (!adapter.isTopViewExist()) {
                                    outRect.top = AppUtils.resolve(12)
                                } else {
                                    outRect.top = 0
                                }
                            } else {
                                outRect.top = AppUtils.resolve(18)
                            }
                            outRect.bottom = 0
                            // The left column is inset 16 on the left, the middle column 8 on both
                            // sides and the right column 16 on the right.
                            when (itemColumn) {
                                0 -> {
                                    outRect.left = AppUtils.resolve(16)
                                    outRect.right = 0
                                }

                                1 -> {
                                    outRect.left = AppUtils.resolve(8)
                                    outRect.right = AppUtils.resolve(8)
                                }

                                else -> {
                                    outRect.left = 0
                                    outRect.right = AppUtils.resolve(16)
                                }
                            }
                        } else if (typedValue.type == 1717) {
                            outRect.top = AppUtils.resolve(20)
                        }
                    }
                }
            }
        }

    /**
     * Counts only rows whose payload is a StoreItem, so headers, sponsor rows and brand Status
     * rows are left out.
     */
    override val goodsCount: Int
        get() = dataOfItems.count { it.obj is StoreItem }

    /**
     * Null when no back ad (1717) row is present.
     */
    override fun indexOfBackAd(): Int? =
        AppUtils.firstIndexOf(dataOfItems) { it.type == 1717 }

    /**
     * Matches by payload equality and returns -1 when nothing matches.
     */
    override fun indexOf(obj: Any?): Int = dataOfItems.indexOfFirst { it.obj == obj }

    companion object {
        private const val TYPE_SINSANG_LENS_PROMOTION_EMPTY = 10000
        /**
         * Number of fixed header rows seeded in init.
         */
        const val COUNT_HEADER_VIEW = 2
    }
}
