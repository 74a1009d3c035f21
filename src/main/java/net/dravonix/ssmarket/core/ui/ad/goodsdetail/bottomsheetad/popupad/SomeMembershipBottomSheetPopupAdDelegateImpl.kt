/*
 * Decides whether a membership promotion popup may follow a zzim or cart-add event on new-category
 * goods, and if so starts the matching network request. Callers first set the host view model and
 * the goods parameters, then call one of the two event entry points, which share one handler. The
 * handler skips goods whose ncdIdx is below 1, binds the repository's per-type date and count
 * accessors, and applies a gate: a per-instance one-time flag, a daily reset, and at most three
 * views a day. A request is launched in the view model's scope, and every path ends by passing a
 * Boolean to onResult.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.model.PopupParam
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.RetrofitRepositoryMembershipAd
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.SomeMembershipPopupAdRepository
import app.network.FlowCollector
import app.network.Inject
import app.network.Logger3
import app.network.StoreItem2
import app.network.formatDate
import app.network.launchCoroutine
import app.network.wrapWithHandlers

class SomeMembershipBottomSheetPopupAdDelegateImpl @Inject constructor(
    private val _someMembershipPopupAdRepository: SomeMembershipPopupAdRepository,
    private val _retrofitRepositoryMembershipAd: RetrofitRepositoryMembershipAd,
) : SomeMembershipBottomSheetPopupAdDelegate {
    /**
     * Must be set through setSomeMembershipBottomSheetPopupAdBaseViewModel before a request is
     * made, or the lateinit access throws; its viewModelScope bounds the request coroutine.
     */
    lateinit var vm: BaseViewModel
    val TAG = "SomeMembershipBottomSheetPopupAdDelegate"

    override val someMembershipPopupAdRepository: SomeMembershipPopupAdRepository
        get() = _someMembershipPopupAdRepository

    override val retrofitRepositoryMembershipAd: RetrofitRepositoryMembershipAd
        get() = _retrofitRepositoryMembershipAd

    /**
     * Both flags start true for each delegate instance, and shouldShowAd declines while a flag is
     * false; they change only through the setOneTimeUse lambdas built in getEventData, so they are
     * not kept across instances the way repository dates and counts are.
     */
    private var oneTimeUseZzim = true
    private var oneTimeUseCartAdd = true

    /**
     * A Pair of event type and item list, exposed read-only through
     * someMembershipBottomSheetPopupAdItems below.
     */
    internal val _someMembershipBottomSheetPopupAdItems =
        MutableLiveData<Pair<MembershipPopupEventType, ArrayList<StoreItem2>>>()
    override val someMembershipBottomSheetPopupAdItems:
            LiveData<Pair<MembershipPopupEventType, ArrayList<StoreItem2>>>
        get() = _someMembershipBottomSheetPopupAdItems

    /**
     * This one instance is never replaced; the setter changes its fields in place, so a held
     * reference to someMembershipBottomSheetPopupAdParam sees later updates.
     */
    private var _someMembershipBottomSheetPopupAdParam = PopupParam()

    override val someMembershipBottomSheetPopupAdParam: PopupParam
        get() = _someMembershipBottomSheetPopupAdParam

    override fun setSomeMembershipBottomSheetPopupAdBaseViewModel(vm: BaseViewModel) {
        this.vm = vm
    }

    override fun setSomeMembershipBottomSheetPopupAdParam(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long,
        price: Long
    ) {
        someMembershipBottomSheetPopupAdParam.apply {
            this.wgIdx = wgIdx
            this.wsIdx = wsIdx
            this.ncdIdx = ncdIdx
            this.price = price
        }
    }

    // 찜이 신규 카테고리 상품인 경우 호출
    override suspend fun onClickZzimNewCategoryGoods(eventDate: Long, onResult: suspend (Boolean) -> Unit) {
        handleNewCategoryGoodsMembershipAd(
            eventDate = eventDate,
            type = MembershipPopupEventType.ZZIM,
            onResult = onResult
        )
    }

    // 장바구니 추가가 신규 카테고리 상품인 경우 호출
    override suspend fun onCartAddNewCategoryGoods(eventDate: Long, onResult: suspend (Boolean) -> Unit) {
        handleNewCategoryGoodsMembershipAd(
            eventDate = eventDate,
            type = MembershipPopupEventType.CART_ADD,
            onResult = onResult
        )
    }

    // 신규 카테고리 상품 처리 공통 함수
    internal suspend fun handleNewCategoryGoodsMembershipAd(
        eventDate: Long,
        type: MembershipPopupEventType,
        onResult: suspend (Boolean) -> Unit = {}
    ) {
        // ncdIdx of 0 or any negative value ends here with false, before any repository count or
        // date is read or reset.
        if (isOldCategoryProduct()) {
            Logger3.d(TAG,"구 카테고리 상품은 무시")
            onResult(false)
            return
        }

        // lastEventDate is taken once as a snapshot here, while the count lambdas query the
        // repository each time they are invoked.
        val eventData = getEventData(type)

        Logger3.d(TAG,  "이전 이벤트 날짜: ${eventData.lastEventDate.formatDate("yyyyMMdd")}, 현재 이벤트 날짜: ${eventDate.formatDate("yyyyMMdd")}")
        Logger3.d(TAG, "기존 광고 본 횟수 : ${eventData.getCount()}")

        // shouldShowAd can reset the stored count as a side effect, so it must run before the
        // request uses the count.
        if (shouldShowAd(eventData, eventDate)) {
            // The success closure gets eventData, eventDate, this delegate and onResult; a failed
            // call only logs the message and reports false.
            getMembershipPopupAd(
                type = type,
                onSuccess = SomeMembershipBottomSheetPopupAdDelegateImplHandleNewCategoryGoodsMembershipAdClosure3(eventData, eventDate, this, onResult),
                onFail = { errMsg ->
                    Logger3.d(TAG,"API 실패 : " + errMsg)
                    onResult(false)
                }
            )
        } else {
            onResult(false)
        }
    }

    /**
     * Order matters: the one-time flag is checked first, so a cleared flag never triggers the
     * daily reset. Example: last view at 10:00 today with count 3, new event at 15:00 today → same
     * day, 3 is not below 3 → false; the same event tomorrow → count reset → true.
     */
    private fun shouldShowAd(eventData: PopupEventData, eventDate: Long): Boolean {
        return when {
            !eventData.oneTimeUse -> {
                Logger3.d(TAG,"한번 보여줘서 패스")
                false
            }
            !isSameDay(eventData.lastEventDate, eventDate) -> {
                Logger3.d(TAG, if (eventData.lastEventDate == -1L) "최초 실행" else "하루 지남(날짜, 광고 본 횟수 초기화)")
                eventData.resetCount()
                true
            }
            eventData.getCount() < 3 -> true
            else -> {
                Logger3.d(TAG, "광고 본 횟수 초과")
                false
            }
        }
    }

    /**
     * The repository calls sit inside lambdas so counts are read and written when shouldShowAd or
     * the callbacks run, not when this object is built.
     */
    private fun getEventData(type: MembershipPopupEventType): PopupEventData {
        return when (type) {
            MembershipPopupEventType.ZZIM -> {
                PopupEventData(
                    lastEventDate = someMembershipPopupAdRepository.getLastZzimAdSeenDate(),
                    getCount = { someMembershipPopupAdRepository.getZzimAdSeenCount() },
                    resetCount = { someMembershipPopupAdRepository.resetZzimAdSeenCount() },
                    setLastEventDate = { date -> someMembershipPopupAdRepository.setLastZzimAdSeenDate(date) },
                    increaseCount = { someMembershipPopupAdRepository.increaseZzimAdSeenCount() },
                    oneTimeUse = oneTimeUseZzim,
                    setOneTimeUse = { isOne -> oneTimeUseZzim = isOne }
                )
            }
            MembershipPopupEventType.CART_ADD -> {
                PopupEventData(
                    lastEventDate = someMembershipPopupAdRepository.getLastCartAdSeenDate(),
                    getCount = { someMembershipPopupAdRepository.getCartAdSeenCount() },
                    resetCount = { someMembershipPopupAdRepository.resetCartAdSeenCount() },
                    setLastEventDate = { date -> someMembershipPopupAdRepository.setLastCartAdSeenDate(date) },
                    increaseCount = { someMembershipPopupAdRepository.increaseCartAdSeenCount() },
                    oneTimeUse = oneTimeUseCartAdd,
                    setOneTimeUse = { isOne -> oneTimeUseCartAdd = isOne }
                )
            }
        }
    }

    /**
     * Any value below 1, including 0 and negatives, counts as an old-category product.
     */
    private fun isOldCategoryProduct() = someMembershipBottomSheetPopupAdParam.ncdIdx < 1

    /**
     * Compares calendar dates in the default time zone and locale of Calendar.getInstance, not
     * 24-hour spans: 23:59 and 00:01 the next day differ, while 00:01 and 23:59 on one day match.
     */
    private fun isSameDay(timestamp1: Long, timestamp2: Long): Boolean {
        val cal1 = Calendar.getInstance().apply { setTimeInMillis(timestamp1) }
        val cal2 = Calendar.getInstance().apply { setTimeInMillis(timestamp2) }
        return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR) &&
                cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR)
    }

    // 플로우 통합
    private fun getMembershipPopupAd(
        type: MembershipPopupEventType,
        onSuccess: suspend () -> Unit,
        onFail: suspend (String?) -> Unit
    ) {
        // Both branches send wgIdx as priceLrcIdx, wsIdx as gidx and ncdIdx; only the cart request
        // also sends price as paymentPrice.
        when (type) {
            MembershipPopupEventType.ZZIM -> {
                val flow = retrofitRepositoryMembershipAd
                    .getMembershipPopupAdsZzim(
                        priceLrcIdx = someMembershipBottomSheetPopupAdParam.wgIdx,
                        gidx = someMembershipBottomSheetPopupAdParam.wsIdx,
                        ncdIdx = someMembershipBottomSheetPopupAdParam.ncdIdx
                    )
                    .wrapWithHandlers(
                        onResponse = SomeMembershipBottomSheetPopupAdDelegateImplGetMembershipPopupAdClosure(onFail, this, type, onSuccess)
                    )
                // launchCoroutine returns at once, so handleNewCategoryGoodsMembershipAd can
                // return before onSuccess or onFail runs on this path.
                vm.viewModelScope.launchCoroutine(block = FlowCollector(flow))
            }
            MembershipPopupEventType.CART_ADD -> {
                val flow = retrofitRepositoryMembershipAd
                    .getMembershipPopupAdsCart(
                        priceLrcIdx = someMembershipBottomSheetPopupAdParam.wgIdx,
                        gidx = someMembershipBottomSheetPopupAdParam.wsIdx,
                        ncdIdx = someMembershipBottomSheetPopupAdParam.ncdIdx,
                        paymentPrice = someMembershipBottomSheetPopupAdParam.price
                    )
                    .wrapWithHandlers(
                        onResponse = SomeMembershipBottomSheetPopupAdDelegateImplGetMembershipPopupAdClosure2(onFail, this, type, onSuccess)
                    )
                // Same launch as the zzim branch, with the cart response handed to the second
                // closure type.
                vm.viewModelScope.launchCoroutine(block = FlowCollector(flow))
            }
        }
    }
}
