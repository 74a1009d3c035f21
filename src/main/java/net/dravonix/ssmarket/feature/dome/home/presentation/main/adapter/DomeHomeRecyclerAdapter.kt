/*
 * Drives the home screen list: six fixed header rows (top or premium top, best goods, banner,
 * search bar, filter bar, goods count) come first, and goods rows follow, shown as a three-column
 * grid or a full-width list. Every row is a TypedValue2 wrapper in dataOfItems, and its type picks
 * the layout and view holder registered in the init block. The header wrappers are also copied
 * into retainList, and new goods are inserted at that list's size. Goods edits look an item up by
 * wgIdx, change it in place and then refresh that row. Flipping the view mode retypes all goods
 * rows and rebuilds the count state, and the decoration and span lookup read the same mode and
 * list.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.BannerItem2
import app.network.DispatchKey
import app.MembershipStore as Dispatcher
import net.dravonix.ssmarket.R.layout as DomeLayouts
import net.dravonix.ssmarket.R.layout as LayoutIds
import app.network.FilterState
import app.network.CountItem as GoodsCountState
import app.network.GoodsList
import app.network.GoodsList.GoodsItem
import app.network.PlanType
import app.network.PremiumStoreData
import app.network.ResultWrapper
import app.network.SettlementViewState
import app.network.TypedValue2
import app.network.ViewMode
import net.dravonix.ssmarket.block.common.filter.presentation.ui.filterbar.normal.NormalFilterBarViewHolder
import net.dravonix.ssmarket.block.common.filter.presentation.ui.searchbar.SearchTextBarViewHolder
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.recyclerview.MyRecyclerAdapterWithBottom
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.util.MySpanSizeLookup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.presentation.main.DomeHomeViewModel
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeBannerViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeBestGoodsViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsCountViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsGridItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeGoodsListItemViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomePremiumTopViewHolder
import net.dravonix.ssmarket.feature.dome.home.presentation.main.viewholder.DomeHomeTopViewHolder

/**
 * The view model is kept so the filter bar holder can be given the filter sheet's current state
 * each time it binds.
 */
class DomeHomeRecyclerAdapter(
    val vm: DomeHomeViewModel,
    context: Context,
    onRefreshListener: SwipeRefreshLayout.OnRefreshListener?,
    listener: RecyclerListener
) : MyRecyclerAdapterWithBottom(context, onRefreshListener, listener) {

    /**
     * The type ids only need to be distinct from each other and from the ViewMode types, because
     * the manager uses them to pick a layout and holder.
     */
    companion object {
        // type
        private const val TYPE_TOP = 110
        private const val TYPE_PREMIUM_TOP = 115
        private const val TYPE_BANNER = 113
        private const val TYPE_BEST_GOODS = 112
        private const val TYPE_SEARCH_BAR = 117
        private const val TYPE_FILTER_BAR = 114
        private const val TYPE_GOODS_COUNT = 116

        // position
        const val TOP_POSITION = 0
        /**
         * This index follows the row order set in the init block: top 0, best goods 1, banner 2,
         * search bar 3, filter bar 4, count 5.
         */
        private const val BANNER_POSITION = 2
        const val SEARCH_BAR_POSITION = 3

        // 정적으로 고정할 뷰 개수 (상단 뷰 5 + 상품 카운트 1)
        private const val staticViewCount = 6

        // 상품 카운트 위치
        private const val positionOfCountView = 4
    }
    /**
     * Only toggleViewMode changes this. It must stay declared above itemForRecyclerGoodsCount,
     * because that initializer reads it, so the count state starts in GRID.
     */
    var viewMode = ViewMode.GRID
        private set

    /**
     * Picks the premium top layout when the plan is premium or trial, and the normal top layout
     * otherwise, so the same top row can switch layouts when updateTop is called again.
     */
    private fun getTopType() : Int {
        // 유료일 때 뷰 타입 체크
        val firstKey = DispatchKey.next()
        val secondKey = DispatchKey.next()
        val thirdKey = DispatchKey.next()
        // The dispatch result is cast straight to PlanType, so a result of any other type throws a
        // ClassCastException here.
        val planType = Dispatcher.dispatch(
            DispatchKey.next(),
            arrayOfNulls<Any>(0),
            -565345456,
            firstKey,
            thirdKey,
            secondKey,
            565345462
        ) as PlanType
        return if (planType.isPremiumOrTrial()) {
            TYPE_PREMIUM_TOP
        } else {
            TYPE_TOP
        }
    }

    // 데이터 설정
    val statusForTop = SettlementViewState()
    val statusForBestGoods = FilterState()

    // 배너
    val statusForBanner: Status = Status()

    /**
     * getTopType runs while the adapter is being constructed, so the first top layout depends on
     * the plan at that moment until updateTop is called.
     */
    val itemForRecyclerTop = TypedValue2(getTopType(), statusForTop)
    val itemForRecyclerBanner = TypedValue2(TYPE_BANNER, statusForBanner)

    private val itemForRecyclerBestGoods = TypedValue2(
        TYPE_BEST_GOODS,
        statusForBestGoods
    )

    /**
     * The search bar row's obj is the current search text, which setSearchBarText overwrites.
     */
    private val itemForRecyclerSearchBar = TypedValue2(
        TYPE_SEARCH_BAR,
        ""
    )

    /**
     * The filter bar row carries no data, because onPreBindViewHolder gives its holder the state
     * from the view model instead.
     */
    private val itemForRecyclerFilter = TypedValue2(
        TYPE_FILTER_BAR, null
    )

    /**
     * The count row's obj is replaced with a new GoodsCountState rather than changed in place,
     * both in updateGoodsCount and in toggleViewMode.
     */
    private val itemForRecyclerGoodsCount = TypedValue2(
        TYPE_GOODS_COUNT, GoodsCountState(count = 0, viewMode)
    )

    init {
        // viewType 설정 (type, layout, viewHolder)
        val dome1: Int = DomeLayouts.dome_home_top_item
        // Each registration links a row type to a layout and a holder class. A wrapper whose type
        // was never registered here has no holder to bind it.
        manager.addType(
            TYPE_TOP,
            dome1,
            DomeHomeTopViewHolder::class.java
        )

        val dome: Int = DomeLayouts.dome_home_top_premium_item
        manager.addType(
            TYPE_PREMIUM_TOP,
            dome,
            DomeHomePremiumTopViewHolder::class.java
        )
        val dome2: Int = DomeLayouts.dome_home_best_items
        
        manager.addType(
            TYPE_BEST_GOODS,
            dome2,
            DomeHomeBestGoodsViewHolder::class.java
        )
        manager.addType(
            TYPE_BANNER,
            R.layout.viewholder_common_banner,
            DomeHomeBannerViewHolder::class.java
        )
        manager.addType(
            TYPE_SEARCH_BAR,
            LayoutIds.viewholder_search_text_bar,
            SearchTextBarViewHolder::class.java
        )

        manager.addType(
            TYPE_FILTER_BAR,
            LayoutIds.viewholder_filter_bar,
            NormalFilterBarViewHolder::class.java
        )

        manager.addType(
            TYPE_GOODS_COUNT,
            DomeLayouts.dome_home_goods_count,
            DomeHomeGoodsCountViewHolder::class.java
        )

        // Goods rows use ViewMode.type as their row type, so retyping a wrapper to the other mode
        // is enough to swap between the grid holder and the list holder.
        manager.addType(
            ViewMode.GRID.type,
            DomeLayouts.dome_home_goods_grid_item,
            DomeHomeGoodsGridItemViewHolder::class.java
        )
        manager.addType(
            ViewMode.LIST.type,
            DomeLayouts.dome_home_goods_list_item,
            DomeHomeGoodsListItemViewHolder::class.java
        )

        // 첫번째로 보일 타입 설정
        dataOfItems.add(itemForRecyclerTop)
        dataOfItems.add(itemForRecyclerBestGoods)
        dataOfItems.add(itemForRecyclerBanner)
        dataOfItems.add(itemForRecyclerSearchBar)
        dataOfItems.add(itemForRecyclerFilter)
        dataOfItems.add(itemForRecyclerGoodsCount)

        // retainList holds the six header wrappers, and its size is where addGoodsItem inserts, so
        // with six headers a new item lands at index 6.
        retainList.addAll(dataOfItems)
    }

    override fun onPreBindViewHolder(holder: ViewHolderGeneralAbstract<*>, position: Int) {
        super.onPreBindViewHolder(holder, position)
        // 필터 바 viewHolder일때
        if (holder is NormalFilterBarViewHolder) {
            // These fields are copied on every bind, so a recycled filter bar shows the current
            // filters and keeps its scroll position from the view model.
            holder.filterState = vm.filterSheetHost.filterState
            holder.filterBarOptionFilterIdList = DomeHomeViewModel.filterIdList()
            holder.filterBarFirstVisibleItemIndex =
                vm.filterSheetHost.filterBarFirstVisibleItemIndex
            holder.filterBarFirstVisibleItemScrollOffset =
                vm.filterSheetHost.filterBarFirstVisibleItemScrollOffset
        }
    }

    /**
     * 데이터 없음, 오류 메시지 => retain 목록만 유지
     */
    override fun updateMessageNoData(status: Int) {
        // The no-data and error cases run the same two steps, and only the status passed to
        // addMessage differs.
        retain()
        addMessage(status)
    }

    override fun updateMessageError(status: Int) {
        retain()
        addMessage(status)
    }

    /**
     * 홈 탑 업데이트
     */
    fun updateTop() {
        // The plan is read again here, so the top row changes to or from the premium layout when
        // the plan has changed since construction.
        itemForRecyclerTop.type = getTopType()
        updateItem(itemForRecyclerTop)
    }

    /**
     * 베스트상품 업데이트
     */
    fun updateTop30() {
        updateItem(itemForRecyclerBestGoods)
    }

    /**
     * 상품 카운트 업데이트
     * @param count 새로운 상품 개수
     */
    fun updateGoodsCount(count: Long) {
        // A new state is built from the old one, keeping its view mode and replacing only the
        // count.
        val viewState = itemForRecyclerGoodsCount.obj as GoodsCountState
        itemForRecyclerGoodsCount.obj = GoodsCountState(
            count = count,
            viewMode = viewState.viewMode
        )
        // 타입은 변경되지 않으므로 해당 위치만 새로고침
        notifyItemChanged(positionOfCountView)
    }

    fun updatePremiumDomeProfileImage(url: String) {
        itemForRecyclerTop.type = getTopType()
        // When premiumStore is not a Success, nothing is changed and no refresh happens, even
        // though the type was just set again above.
        if (statusForTop.premiumStore is ResultWrapper.Success<*>) {
            val data = (statusForTop.premiumStore as ResultWrapper.Success<PremiumStoreData>).data
            val content = data.content
            // Both levels are copied, so only storeImageUrl changes and the other store fields
            // stay as they were.
            val changedContent = content.copy(storeImageUrl = url)
            val changedData = data.copy(content = changedContent)

            statusForTop.premiumStore = ResultWrapper.Success(changedData)
            updateItem(itemForRecyclerTop)
        }
    }

    /**
     * 보기 모드 토글 (격자 ↔ 리스트)
     */
    fun toggleViewMode() {
        // The change affects every goods row and the count row, so all the updates below must run
        // before the full refresh.
        viewMode = when (viewMode) {
            ViewMode.GRID -> ViewMode.LIST
            ViewMode.LIST -> ViewMode.GRID
        }

        // ViewMode가 변경된 후 모든 상품 항목의 타입을 최신 ViewMode에 맞춰 업데이트
        for (item in dataOfItems) {
            // Header rows are skipped because their obj is never a GoodsItem, so only goods
            // wrappers get the new type.
            if (item.obj is GoodsItem) {
                item.type = viewMode.type
            }
        }

        // 상품 카운트 아이템의 ViewMode도 업데이트
        val currentCountState = itemForRecyclerGoodsCount.obj as GoodsCountState
        itemForRecyclerGoodsCount.obj = GoodsCountState(
            count = currentCountState.count,
            viewMode = viewMode
        )

        // 전체 아이템 리프레시
        notifyDataSetChanged()
    }

    /**
     * 베스트 상품 삭제
     */
    fun deleteTop30Goods(bgIdx: Long) {
        // Only the first goods item whose bgId equals bgIdx is cleared. A bgId of 0 is what the
        // other methods treat as not being a best item.
        val item = dataOfItems.firstOrNull {
            it.obj is GoodsItem && (it.obj as GoodsItem).bgId == bgIdx
        }

        if (item != null) {
            val goodsItem = item.obj as GoodsItem
            goodsItem.bgId = 0
        }

        if (item != null) {
            updateItem(item)
        }
    }

    /**
     * Clears the best-goods id on every goods item, then refreshes every row from position 0,
     * headers included.
     */
    fun hideStoreBestGoods() {
        for (item in dataOfItems) {
            if (item.obj is GoodsItem) {
                val goodsItem = item.obj as GoodsItem
                if (goodsItem.bgId != 0L) {
                    goodsItem.bgId = 0
                }
            }
        }
        notifyItemRangeChanged(0, itemCount)
    }

    /**
     * 상품 추가
     */
    fun addGoodsItem(
        wgIdx: Long,
        name: String,
        managementName: String,
        imageUrl: String,
        price: Long,
        isDisabled: Boolean
    ) {
        // The wrapper is typed with the current view mode, so the new row uses the same layout as
        // the rows next to it.
        val newItem = GoodsList.createItem(
            wgIdx,
            name,
            managementName,
            imageUrl,
            price,
            isDisabled
        )

        val newWrapper = TypedValue2(
            viewMode.type,
            newItem
        )

        // Inserting at retainList.size puts the new item before all existing goods rows and pushes
        // them down by one.
        dataOfItems.add(retainList.size, newWrapper)
        val startPos = retainList.size
        notifyItemInserted(startPos)
    }

    /**
     * 상품 수정
     * @return 수정된 상품이 베스트 상품이면 true
     */
    fun modifyItem(
        wgIdx: Long,
        name: String,
        managementName: String,
        imageUrl: String,
        price: Long,
        isDisabled: Boolean
    ): Boolean {
        // Only the first match is changed. When no item matches, nothing is refreshed and the
        // method returns false.
        val item = dataOfItems.firstOrNull {
            it.obj is GoodsItem && (it.obj as GoodsItem).wgIdx == wgIdx
        }

        var result = false

        if (item != null) {
            val goodsItem = item.obj as GoodsItem
            goodsItem.name = name
            goodsItem.managementName = managementName
            goodsItem.imageUrl = imageUrl
            goodsItem.price = price
            goodsItem.isDisabled = isDisabled
            // A positive bgId marks a best item, which is what the returned flag reports.
            result = goodsItem.bgId > 0
        }

        if (item != null) {
            updateItem(item)
        }

        return result
    }

    /**
     * 스토어 추천 등록, 해제
     */
    fun updateStoreRecommendState(wgIdx: Long, registered: Boolean) {
        // Only the first goods item with this wgIdx gets the new recommendation flag and a
        // refresh. Without a match, nothing happens.
        val item = dataOfItems.firstOrNull {
            it.obj is GoodsItem && (it.obj as GoodsItem).wgIdx == wgIdx
        }

        if (item != null) {
            val goodsItem = item.obj as GoodsItem
            goodsItem.isSRAGoods = registered
        }

        if (item != null) {
            updateItem(item)
        }
    }

    /**
     * 상품 판매상태 수정
     * @return 수정된 상품이 베스트 상품이면 true
     */
    fun updateGoodsSaleState(wgIdx: Long, salesYN: Boolean): Boolean {
        // Changes the sale flag on the first matching item and reports whether that item is a best
        // item (bgId > 0). Without a match, it returns false.
        val item = dataOfItems.firstOrNull {
            it.obj is GoodsItem && (it.obj as GoodsItem).wgIdx == wgIdx
        }

        var result = false

        if (item != null) {
            val goodsItem = item.obj as GoodsItem
            goodsItem.isSales = salesYN
            result = goodsItem.bgId > 0
        }

        if (item != null) {
            updateItem(item)
        }

        return result
    }

    /**
     * Stops at the first matching goods item, so at most one row gets the new best-goods id and a
     * refresh.
     */
    fun updateGoodsTop30(wgIdx: Long, bgIdx: Long) {
        for (item in dataOfItems) {
            if (item.obj !is GoodsItem) continue
            if ((item.obj as GoodsItem).wgIdx == wgIdx) {
                (item.obj as GoodsItem).bgId = bgIdx
                updateItem(item)
                return
            }
        }
    }


    /**
     * 상품 삭제
     */
    fun deleteGoods(wgIdx: Long): Boolean {
        var wasBestGoods = false
        // The lambda records whether the match is a best item while it searches, so the flag is
        // set before the row is removed.
        val targetIndex = dataOfItems.indexOfFirst {
            if (it.obj !is GoodsItem) return@indexOfFirst false
            val goodsItem = it.obj as GoodsItem
            if (goodsItem.wgIdx == wgIdx) {
                wasBestGoods = goodsItem.bgId > 0
                return@indexOfFirst true
            }
            false
        }

        // A wgIdx with no match leaves the list unchanged and returns false.
        if (targetIndex != -1) {
            removeItem(targetIndex)
        }
        return wasBestGoods
    }


    /**
     * 배너 설정
     */
    fun setBanners(banners: List<BannerItem2>) {
        // statusForBanner is also passed as the payload, so the banner holder receives it in the
        // payload list of its bind.
        statusForBanner.obj = banners
        notifyItemChanged(BANNER_POSITION, statusForBanner) // payload 전달
    }

    /**
     * 데이터 추가
     * @param result 조회된 API 결과 데이터
     * @param initList retain 리스트 여부
     */
    fun setDataOfItems(result: GoodsList, initList: Boolean = false) {
        // The size is read before adding, so it is the position of the first new row.
        val oldSize = itemCount

        // The new rows get the current view mode's type, so a load after a mode flip matches the
        // rows already shown.
        val newWrappers = result.items.map { item ->
            TypedValue2(viewMode.type, item)
        }

        // A fresh load first cuts the list back without notifying, then adds the results and
        // refreshes everything at once.
        if (initList) {
            retainWithoutNotify()
            dataOfItems.addAll(newWrappers)
            notifyDataSetChanged()
        } else {
            dataOfItems.addAll(newWrappers)
            notifyItemInserted(oldSize)
        }
    }

    /**
     * SpanSizeLookup 설정
     * @return MySpanSizeLookup 객체
     */
    fun getMySpanSizeLookup(): MySpanSizeLookup {
        // It shares dataOfItems, so span sizes follow later changes to the list. The 3 is the same
        // column count that getItemDecoration uses.
        return MySpanSizeLookup(
            3,
            ViewMode.GRID.type,
            dataOfItems
        )
    }

    /**
     * 아이템 데코레이션 리턴
     * @return RecyclerView.ItemDecoration 객체
     */
    fun getItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Detached views and the six header rows get no offsets, so only goods rows are
                // spaced.
                val position = parent.getChildAdapterPosition(view)
                if (position == RecyclerView.NO_POSITION || position < staticViewCount) return

                when (viewMode) {
                    ViewMode.GRID -> {
                        // 상품 영역 내 위치 계산
                        val goodsPosition = (position - staticViewCount) % 3
                        
                        // 첫 번째 열 (왼쪽 끝)
                        if (goodsPosition == 0) {
                            outRect.left = AppUtils.dp(16)
                            outRect.right = AppUtils.dp(0)
                        }
                        // 마지막 열 (오른쪽 끝)
                        else if (goodsPosition == 2) {
                            outRect.left = AppUtils.dp(0)
                            outRect.right = AppUtils.dp(16)
                        }
                        // 중간 열
                        else {
                            outRect.left = AppUtils.dp(8)
                            outRect.right = AppUtils.dp(8)
                        }

                        // 상하
                        outRect.top = AppUtils.dp(8)
                        outRect.bottom = AppUtils.dp(8)
                    }
                    ViewMode.LIST -> {
                        // 좌/우
                        outRect.left = AppUtils.dp(16)
                        outRect.right = AppUtils.dp(16)

                        // 아래쪽 간격
                        outRect.bottom = AppUtils.dp(6)

                        // 첫 번째 아이템이면 위쪽 간격 적용
                        if (position == staticViewCount) {
                            outRect.top = AppUtils.dp(8)
                        } else {
                            outRect.top = AppUtils.dp(6)
                        }
                    }
                }
            }
        }
    }

    /**
     * 검색바 텍스트 설정
     * @param searchText 검색 텍스트
     */
    fun setSearchBarText(searchText: String) {
        // 모든 검색바 타입의 아이템 업데이트
        dataOfItems.forEachIndexed { index, typedValue ->
            if (typedValue.type == TYPE_SEARCH_BAR) {
                dataOfItems[index].obj = searchText
                notifyItemChanged(index)
            }
        }
    }
}
