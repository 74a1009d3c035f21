/*
 * Feeds a two-column search home screen. The list holds a popular-keywords block, a fixed VIP ad
 * and a trend-keywords block, followed by an optional title and goods cards appended from a search
 * response. The constructor registers the view types and seeds the three header rows. The setters
 * later find those rows by type, change their payloads in place and then notify the change. The
 * VIP ad row holds the shared statusForVipAd object. SpanSizeLookupImpl gives each goods card one
 * of two spans and every other row the full width, and ItemOffsetDecoration pads cards by column.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main.adapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.network.AppUtils
import app.network.BannerState
import app.network.ClickedItem
import app.network.DefaultResponse
import app.network.LayoutResources
import app.network.RemoteBinder
import app.network.ResultGetSearch
import app.network.ResultWrapper
import app.network.StoreItem2
import net.dravonix.ssmarket.core.ui.ad.vipad.R
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage.SomeVipAdMultiImageViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem2ColViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsRecyclerAdapter
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainPopularKeywordsViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainRecommendedGoodsTitleViewHolder
import net.dravonix.ssmarket.feature.some.search.presentation.main.viewholder.SomeSearchMainTrendKeywordsViewHolder

class SomeSearchMainAdapter(context: Context, onRefreshListener: SwipeRefreshLayout.OnRefreshListener, recyclerListener: RecyclerListener) : CommonGoodsRecyclerAdapter(context, onRefreshListener, recyclerListener) {
    /**
     * Kept from the constructor so onPreBindViewHolder can hand it to the trend-keywords view
     * holder.
     */
    private val recyclerListener: RecyclerListener

    // VIP 광고에 대한 전용 Bind 객체
    val statusForVipAd = Status(ResultWrapper.Loading)

    /**
     * 1번째 칸에서 차지하는 아이템
     */
    fun setPopularKeywords(popularKeywords: BannerState?) {
        // The position is found again on every call by scanning for the row type, and -1 means
        // that row is absent.
        val popularKeywordsItemPosition = popularKeywordsItemPosition
        if (popularKeywordsItemPosition == -1) return
        val item = dataOfItems[popularKeywordsItemPosition]
        // A null here clears the block, which lets updateMessageNoData and updateMessageError show
        // their message if the trend payload is also null.
        item.obj = popularKeywords
        notifyItemChanged(popularKeywordsItemPosition)
    }

    fun setPopularKeywordsChunkedSize(chnkedSize: Int) {
        val popularKeywordsItemPosition = popularKeywordsItemPosition
        if (popularKeywordsItemPosition == -1) {
            return
        }
        val item = dataOfItems[popularKeywordsItemPosition]
        // Returns when the payload is null, for example after setPopularKeywords(null), so the
        // later non-null assertion cannot fail.
        if (item.obj is BannerState == false) {
            return
        }
        run { (item.obj as BannerState?)!!.chunkedSize = chnkedSize }
        notifyItemChanged(popularKeywordsItemPosition)
    }

    /**
     * 2번째 줄에서 차지하는 아이템
     */
    fun setTrendKeywordGoods(trendKeywordGoods: RemoteBinder?) {
        val trendKeywordsItemPosition = trendKeywordsItemPosition
        if (trendKeywordsItemPosition == -1) return
        val item = dataOfItems[trendKeywordsItemPosition]
        (item.obj as Status?)!!.obj = trendKeywordGoods
        dataOfItems[trendKeywordsItemPosition] = item
        notifyItemChanged(trendKeywordsItemPosition)
    }

    /**
     * 그외 추천 상품 등.
     */
    fun setDataOfItems(goodsResponse: ResultGetSearch) {
        // The count is taken before appending, and the insertion is notified at that old end
        // position.
        val size = itemCount

        // 임시로 담을 아이템 리스트
        val items = ArrayList<ClickedItem>()

        // 추천 상품 제목
        if (goodsResponse.meta.resultCode == 1L && goodsResponse.outputItems.isNotEmpty()) { // 상품이 하나라도 있어야 표시
            items.add(
                ClickedItem(
                    TYPE_RECOMMENDED_GOODS_TITLE,
                    null
                )
            )
        }

        // 검색 상품 목록
        for (goods in goodsResponse.outputItems) {
            // Each goods entry becomes a 608 row, which takes one grid span and receives the
            // column padding.
            items.add(ClickedItem(608, goods))
        }
        dataOfItems.addAll(items)
        notifyItemInserted(size)
    }

    fun setZzimStatus(wgIdx: Long, isWish: Boolean) {
        var i = 0
        // The index i is counted by hand alongside the loop. Only the first goods row with a
        // matching wgIdx is updated, then the loop stops.
        for (item in dataOfItems) {
            if (item.type != 608) {
                i++
                continue
            }
            // The cast relies on every 608 row holding a StoreItem2.
            val data = item.obj as StoreItem2
            if (data.wgIdx != wgIdx) {
                i++
                continue
            }

            // 찜 상태 변경
            data.isWish = isWish
            dataOfItems[i].obj = data
            notifyItemChanged(i)
            break
        }
    }

    override fun updateMessageNoData(status: Int) {
        // 둘중 하나라도 있으면 노출해야 한다
        val popularKeywordsItemPosition = popularKeywordsItemPosition
        // The message is skipped while either header has content. The popular row starts with a
        // non-null BannerState from init, so the message can appear only after that payload is set
        // to null or when the row is missing.
        if (popularKeywordsItemPosition != -1) {
            val item = dataOfItems[popularKeywordsItemPosition]
            if (item.obj != null) return
        }
        val trendKeywordsItemPosition = trendKeywordsItemPosition
        if (trendKeywordsItemPosition != -1) {
            val item = dataOfItems[trendKeywordsItemPosition]
            if ((item.obj as Status?)!!.obj != null) return
        }
        addMessage(status)
        // A full refresh is used because addMessage may change the list in ways a single-item
        // notification would not describe.
        notifyDataSetChanged()
    }

    // 아예 상단 컨텐츠도 없을 경우에만
    override fun updateMessageError(status: Int) {
        // This applies the same header check as updateMessageNoData, so an error message appears
        // only when both headers are empty.
        val popularKeywordsItemPosition = popularKeywordsItemPosition
        if (popularKeywordsItemPosition != -1) {
            val item = dataOfItems[popularKeywordsItemPosition]
            if (item.obj != null) return
        }
        val trendKeywordsItemPosition = trendKeywordsItemPosition
        if (trendKeywordsItemPosition != -1) {
            val item = dataOfItems[trendKeywordsItemPosition]
            if ((item.obj as Status?)!!.obj != null) return
        }
        addMessage(status)
        notifyDataSetChanged()
    }

    /**
     * 전용 VIP 광고 업데이트
     */
    fun updateStatusForVipAd(result: ResultWrapper<out DefaultResponse>) {
        statusForVipAd.obj = result
        // This locates the VIP ad row by comparing each payload with statusForVipAd using ==. Only
        // that row is rebound.
        val index = dataOfItems.indexOfFirst { it.obj == statusForVipAd }
        // 데이터가 다시 들어왔으므로 아이템만 업데이트
        if (index != -1) {
            updateItem(index)
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = ItemOffsetDecoration()

    inner class ItemOffsetDecoration() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            // Views that are being removed or are not yet bound report -1 and get no offsets.
            if (position == -1) return
            if (getItemViewType(position) != 608) return
            val item = dataOfItems[position]
            val data = item.obj as StoreItem2
            var left = 0
            var right = 0
            // Span index 0 is the left column and gets 16 outside and 5 inside, while index 1
            // mirrors this as 5 and 16.
            if (spanSizeLookup.getSpanIndex(position, MAX_SPAN_SIZE) == 0) {
                left = AppUtils.toPx(16)
                right = AppUtils.toPx(5)
            } else if (spanSizeLookup.getSpanIndex(
                    position,
                    MAX_SPAN_SIZE
                ) == 1
            ) {
                left = AppUtils.toPx(5)
                right = AppUtils.toPx(16)
            }
            val lid = data.goodsIndex
            var topOffset = 20
            // Goods with goodsIndex 1 or 2 get no top gap, and all others get 20. For example,
            // goodsIndex 1 in the left column yields left 16, top 0, right 5, bottom 0, each
            // passed through AppUtils.toPx.
            if (lid > 0 && lid < 3) { topOffset = 0 }
            // Indexed assignment on Rect calls set(left, top, right, bottom), so the bottom offset
            // is always 0.
            outRect[left, AppUtils.toPx(topOffset), right] = AppUtils.toPx(0)
        }
    }

    private val spanSizeLookup: GridLayoutManager.SpanSizeLookup = SpanSizeLookupImpl()

    override fun getMySpanSizeLookup(): GridLayoutManager.SpanSizeLookup = spanSizeLookup

    inner class SpanSizeLookupImpl : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With MAX_SPAN_SIZE 2, goods cards sit two per row and every other type fills a whole
            // row.
            return if (getItemViewType(position) == 608) { 1 } else MAX_SPAN_SIZE
        }
    }

    private val popularKeywordsItemPosition: Int
        /**
         * 인기 검색어 리스트의 포지션
         */
        get() {
            return dataOfItems.indexOfFirst { it.type == TYPE_POPULAR_KEYWORDS }
        }

    private val trendKeywordsItemPosition: Int
        /**
         * 실시간 트랜드 키워드 포지션
         */
        private get() {
            return dataOfItems.indexOfFirst { it.type == TYPE_TREND_KEYWORDS }
        }

    // ViewHolder 처리
    override fun onPreBindViewHolder(viewHolder: ViewHolderGeneralAbstract<*>, position: Int) {
        // The trend holder only needs the listener and skips the goods settings below.
        if (viewHolder is SomeSearchMainTrendKeywordsViewHolder) { // 리스너 삽입
            viewHolder.setRecyclerListener(recyclerListener)
            return
        }
        if (viewHolder !is CommonGoodsItem2ColViewHolder) return
        val holder = viewHolder
        // On this screen, goods cards hide the wish count and store name but show the wish button.
        holder.isZzimCountVisible = false
        holder.isStoreNameVisible = false
        holder.isZzimButtonVisible = true
    }

    override fun retain() {
        // The base class resets first, and then the shared VIP status goes back to Loading with
        // min, max and the success flag cleared.
        super.retain()
        retainVipAd()
    }

    fun retainVipAd() {
        statusForVipAd.min = -1
        statusForVipAd.max = -1
        statusForVipAd.obj = ResultWrapper.Loading
        statusForVipAd.isViewHolderSuccessDone = false
    }

    init {
        this.recyclerListener = recyclerListener
        // Every type placed in dataOfItems needs a registered layout and holder here, before any
        // bind takes place.
        manager.addType(
            TYPE_POPULAR_KEYWORDS,
            LayoutResources.LayoutIds.viewholder_some_search_main_popular_keywords,
            SomeSearchMainPopularKeywordsViewHolder::class.java
        )

        // VIP 고정형 광고
        manager.addType(
            603,
            R.layout.viewholder_some_vip_ad_slide,
            SomeVipAdMultiImageViewHolder::class.java
        )

        // 실시간 트랜드 상품
        manager.addType(
            TYPE_TREND_KEYWORDS,
            LayoutResources.LayoutIds.viewholder_some_search_main_trend_keywords,
            SomeSearchMainTrendKeywordsViewHolder::class.java
        )

        // 추천 상품 구좌 타이틀
        manager.addType(
            TYPE_RECOMMENDED_GOODS_TITLE,
            LayoutResources.LayoutIds.viewholder_some_search_main_recommended_goods_title,
            SomeSearchMainRecommendedGoodsTitleViewHolder::class.java
        )

        // 상품 2col
        manager.addType(
            608,
            net.dravonix.ssmarket.core.ui.recyclerview.R.layout.viewholder_compose_container,
            CommonGoodsItem2ColViewHolder::class.java
        )

        // 인기검색어 아이템 추가
        var item = ClickedItem(TYPE_POPULAR_KEYWORDS, BannerState())
        // Each header row is added to both dataOfItems and retainList, in the order popular
        // keywords, VIP ad, trend keywords.
        run {
            dataOfItems.add(item)
            retainList.add(item)
        }

        // 고정형 vip 광고
        item = ClickedItem(603, statusForVipAd)
        run {
            dataOfItems.add(item)
            retainList.add(item)
        }

        // 실시간 트랜드 키워드 및 상품
        item = ClickedItem(
            TYPE_TREND_KEYWORDS,
            Status(null)
        )
        run {
            dataOfItems.add(item)
            retainList.add(item)
        }
    }

    companion object {
        /**
         * These three row types are private to this adapter. MAX_SPAN_SIZE is public as the grid
         * width.
         */
        private const val TYPE_POPULAR_KEYWORDS = 1000
        private const val TYPE_TREND_KEYWORDS = 2000
        private const val TYPE_RECOMMENDED_GOODS_TITLE = 3000
        const val MAX_SPAN_SIZE = 2
    }
}
