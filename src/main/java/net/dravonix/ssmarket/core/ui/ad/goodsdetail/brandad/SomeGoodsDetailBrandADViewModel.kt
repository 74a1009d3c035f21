/*
 * Backs a brand-ad carousel on a goods detail screen. It loads the brand ad once, builds paging
 * data for a pager that looks endless, and exposes the ad, the page data, the current page and
 * click events as LiveData. Impression logs go out when the ad area's vertical center enters the
 * screen and whenever the settled page changes. Click handlers only publish events; the matching
 * upload*Log methods send the analytics separately. brandAd is set only by a successful fetch, so
 * sendImpression and page changes that log rely on fetch having succeeded first.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.brandad

import app.network.AnalyticsLogger as GAHelperForTest
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisAdAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisAdAction.AdEvent
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.utils.essential.common.valueNN
import x.RetrofitRepositoryAd as AdRetrofitRepository
import x.BrandAdResponse
import app.network.StoreItem2 as GoodsItem
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import x.ResultState
import androidx.lifecycle.SavedStateHandle

class SomeGoodsDetailBrandADViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val retrofitRepositoryAd: AdRetrofitRepository
) : BaseViewModel(savedStateHandle) {
    private var isRefreshing = false
    private var oneTimeCall = false
    private var doneImpression = false

    init {
        isRefreshing = true
    }

    fun fetch(wgIdx: Long) {
        // The flag is set before the request, so any later call is ignored even if this one fails;
        // there is no retry path.
        if (oneTimeCall) return
        oneTimeCall = true
        retrofitRepositoryAd.requestBrandAd(wgIdx).collect2(
            // 응답 상태마다 페이지 정보와 광고 데이터를 갱신
            onEach = {
                when (it) {
                    ResultState.Loading -> {}
                    is ResultState.Success -> {
                        val pageCount = it.data.items.size
                        // With several items the pager gets 20000 virtual pages and starts in the
                        // middle. For example, 5 items give maxCount 20000 and startIndex 10000.
                        // One item gives 1 and 0, and no items give all zeros.
                        val maxCount = if (pageCount > 1) 20000 else pageCount
                        val startIndex = (maxCount / 2)
                        pageData = PageData(pageCount, maxCount, startIndex)
                        it.data.select(0)
                        brandAd = it.data
                        isRefreshing = false
                    }
                    is ResultState.Failure -> {
                        isRefreshing = false
                    }
                    else -> {}
                }

            }
        )
    }

    data class PageData(
        val pageCount: Int = 0,
        val maxCount: Int = 0,
        val startIndex: Int = 0
        ) {
        /**
         * fetch makes maxCount equal pageCount when there are one or no items, so in practice this
         * value equals maxCount.
         */
        val pagerCount: Int
            get() = if (pageCount > 1) maxCount else pageCount

        /**
         * Turns a virtual pager position into a real item index. With 5 items and startIndex
         * 10000, position 10000 maps to 0 and position 9999 maps to 4.
         */
        fun pageMapper(index: Int) = (index - startIndex).floorMod(pageCount)

        /**
         * The result takes the divisor's sign, unlike Kotlin's %. For example, -1 with 5 gives r =
         * -1, the signs differ, so the result is 4. With a divisor of 0 the value is returned
         * unchanged.
         */
        private fun Int.floorMod(other: Int) = if (other == 0) this else {
            val r = this % other
            // If the signs are different and modulo not zero, adjust result
            if ((this xor other) < 0 && r != 0) {
                r + other
            } else {
                r
            }
        }
    }

    private val mldBrandAd = MutableLiveData<BrandAdResponse>()
    private var brandAd: BrandAdResponse
        get() = mldBrandAd.valueNN
        set(value) { mldBrandAd.value = value }
    val ldBrandAd: LiveData<BrandAdResponse> get() = mldBrandAd

    private val mldPageData = MutableLiveData<PageData>()
    private var pageData: PageData
        get() = mldPageData.valueNN
        set(value) { mldPageData.value = value }
    val ldPageData: LiveData<PageData> get() = mldPageData

    private val mldGoodsItemClickEvent = MutableLiveData<Pair<Int, GoodsItem>>()
    var goodsItemClickEvent: Pair<Int, GoodsItem>
        get() = mldGoodsItemClickEvent.valueNN
        set(value) { mldGoodsItemClickEvent.value = value }
    val ldGoodsItemClickEvent: LiveData<Pair<Int, GoodsItem>> get() = mldGoodsItemClickEvent

    /**
     * The value is kept in SavedStateHandle under "currentPage" and defaults to 0. It holds the
     * real item index, not the virtual pager position.
     */
    private val mldCurrentPage = savedStateHandle.getLiveData<Int>("currentPage", 0)
    var currentPage: Int
        get() = mldCurrentPage.valueNN
        set(value) {
            // An impression is logged only on a real change, so setting the same page again sends
            // nothing.
            if (currentPage != value) {
                mldCurrentPage.value = value
                uploadImpressionLog()
            }
        }

    /**
     * -1 means not yet measured; sendImpression does nothing until the view sets both values.
     */
    var targetHeight = -1
    var targetStartY = -1

    // 대상 영역의 세로 중앙이 화면 안에 들어오면 한 번만 노출 로그를 보내고, 화면을 벗어나면 다시 보낼 수 있게 함
    fun sendImpression(screenTop: Int, screenBottom: Int, startY: Int) {
        if (targetHeight < 0) return
        if (targetStartY < 0) return
        if (brandAd.items.isEmpty()) return

        // Example: targetHeight 400, targetStartY 100, startY 500 give top 600 and trigger 800.
        // Inside screen 0..<1000 this logs once.
        val center = targetHeight / 2
        val top =  startY + targetStartY
        val intersectTrigger = top + center

        if (intersectTrigger in screenTop..<screenBottom) {
            if (!doneImpression) {
                doneImpression = true
                uploadImpressionLog()
            }
        } else if (screenBottom < top || (top + targetHeight) < screenTop) {
            doneImpression = false
        }
    }

    private val mldStoreClickEvent = MutableLiveData<BrandAdResponse.BrandItem?>()
    var storeClickEvent: BrandAdResponse.BrandItem
        get() = mldStoreClickEvent.valueNN!!
        set(value) { mldStoreClickEvent.value = value }
    val ldStoreClickEvent: LiveData<BrandAdResponse.BrandItem?> get() = mldStoreClickEvent

    private fun uploadImpressionLog() {
        // currentPage indexes items directly, so it must be below items.size.
        with (brandAd.items[currentPage]) {
            KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(screenCurrent, screenPast, "상품상세", goodsItems(), 0, 3)
            KinesisAdAction.uploadEventAdInfo(screenCurrent, screenPast, adId, AdEvent.IMPRESSION)
            KinesisDravonixActions.exposureWs(brandIdx, index, extras.members["creativeIdx"]?.asString, extras.members["productIdx"]?.asString)
        }
    }

    /** The pager settled on the store at [page] (already mapped to the real item). */
    fun onPageChanged(page: Int) {
        currentPage = page
    }

    fun onClickStore(item: BrandAdResponse.BrandItem) {
        storeClickEvent = item
    }

    fun onClickGoods(index: Int, goodsItem: GoodsItem) {
        goodsItemClickEvent = index to goodsItem
    }

    /**
     * One store click sends two ad events for the same adId, then the click event and the
     * analytics event.
     */
    fun uploadStoreClickLog(item: BrandAdResponse.BrandItem) {
        KinesisAdAction.uploadEventAdInfo(screenCurrent, screenPast, item.adId, AdEvent.GOODS_CLICK)
        KinesisAdAction.uploadEventAdInfo(screenCurrent, screenPast, item.adId, AdEvent.STORE_HOME_ENTER)

        with(item) {
            KinesisDravonixActions.clickWs(brandIdx, index, extras.members["creativeIdx"]?.asString, extras.members["productIdx"]?.asString)
        }
        GAHelperForTest.sendEvent("브랜드광고", "상품상세", "상가클릭")
    }

    fun uploadGoodsItemClickLog(index: Int, goodsItem: GoodsItem) {
        KinesisGoodsAction.uploadClick(
            screenCurrent = screenCurrent,
            screenPast = screenPast,
            rowTitle = "상품상세",
            product = goodsItem,
        )
        KinesisAdAction.uploadEventAdInfo(screenCurrent, screenPast, goodsItem.wgIdx.toString(), AdEvent.GOODS_CLICK)
        // The label uses a one-based position, so index 0 becomes "상품클릭_1".
        GAHelperForTest.sendEvent("브랜드광고", "상품상세", "상품클릭_${index + 1}")
    }
}
