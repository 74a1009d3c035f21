/*
 * Backs a goods detail screen by holding a detail state flow, answering feature switch queries and
 * reading or clearing flags kept in popup config preferences. Writers to the state read the
 * current value, build a copy and retry until onTransact accepts it, so changes to other fields
 * are kept. The stock inquiry count is fetched through onApiResultInViewModelScope and comes back
 * either as a keyed event carrying the count or as a snackbar message. Lifecycle calls are
 * forwarded to the injected delegate objects.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import app.network.BadgeCounter
import app.network.DateCallKeys
import app.network.DateUtils
import app.network.DetailSource
import app.network.DurationUtils
import app.network.FirebaseConfigKey
import app.network.GoodsInfo
import app.network.KeyedRequest
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate2
import app.network.MediaItemStore
import app.network.PopupConfigHolder
import app.network.ResourceIds2
import app.network.ServicesAvailabilityRepository
import app.network.StateCallKeys
import app.network.TimeSyncManager
import app.network.VideoBadgeState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.ApprovalIds
import java.util.Date

/**
 * LifecycleDelegate2 and LifecycleCallbacks are implemented by Kotlin delegation, so their members
 * run on the constructor arguments rather than on this class.
 */
class SomeGoodsDetailViewModel(
    private val lifecycleDelegate: LifecycleDelegate2,
    private val lifecycleCallbacks: LifecycleCallbacks,
    private val mediaItemStore: MediaItemStore,
    private val popupConfigHolder: PopupConfigHolder,
    private val servicesRepository: ServicesAvailabilityRepository,
    private val detailSource: DetailSource,
) : BaseViewModel(),
    SomeMembershipBottomSheetPopupAdDelegate,
    BadgeCounter,
    ZzimManagerDelegate,
    LifecycleDelegate2 by lifecycleDelegate,
    LifecycleCallbacks by lifecycleCallbacks {

    private var pendingRefresh: Boolean = false
    private var hasLoadedInquiry: Boolean = false
    private var isStockChecked: Boolean = false
    /**
     * Both state writers below replace this value only through onTransact(current, updated), which
     * the loops treat as failing when another write came first.
     */
    private val detailState: MutableStateFlow<VideoBadgeState>
    private val navigationEvents: SharedFlow<UiState>
    private val uiEvents: MutableSharedFlow<UiState>

    /**
     * Only the two detail fields change in the copy; if onTransact fails, the loop rereads the
     * state and rebuilds the copy from the newer value.
     */
    fun setDetailText(_detailVisible: Boolean, _detailText: String) {
        val state = detailState
        // Retries until the state is replaced without a concurrent change in between.
        while (true) {
            val current = state.asInterface()
            if (state.onTransact(current, current.copy(detailVisible = _detailVisible, detailText = _detailText))) {
                break
            }
        }
    }
    /**
     * Each of these three queries asks the repository about one key and returns its Boolean
     * unchanged.
     */
    private suspend fun loadPromotion(): Boolean {
        return servicesRepository.isEnabled(
            FirebaseConfigKey.RMBS_PROMOTION,
        )
    }

    suspend fun loadSinsangLens(): Boolean {
        return servicesRepository.isEnabled(
            FirebaseConfigKey.SINSANG_LENS,
        )
    }
    /**
     * 재고알림 신청 기능의 오픈 여부를 조회한다
     */
    private suspend fun loadStockInquiryFlag(): Boolean {
        return servicesRepository.isEnabled(
            FirebaseConfigKey.STOCK_INQUIRY,
        )
    }

    /**
     * The refreshing flag is set true in the start callback and reset in both the success and the
     * failure callback, so it does not stay on after either outcome.
     */
    fun loadStockInquiryCount() {
        onApiResultInViewModelScope(
            mediaItemStore.fetch("stock_inquiry"),
            {
                setRefreshing(true)
            },
            { response ->
                setRefreshing(false)
                // When the item is available, a count of -3 becomes 0 and 5 stays 5; when it is
                // not available the event carries -1, which no available count can produce.
                val count = if (response.data.isAvailable) response.data.count.coerceAtLeast(0) else -1
                launchEmitEvent(
                    KeyedRequest(
                        key = "EVENT_INQUIRY_STOCK_COUNT_CHECKED",
                        data = count,
                    )
                )
            },
            { response ->
                setRefreshing(false)
                val errorMessage = response.meta.message
                // An empty server message falls back to a string resource, so the snackbar never
                // shows blank text.
                emitSnackBar(if (errorMessage.isEmpty()) ResourceIds2.StringIds.loc_text_1898 else errorMessage)
            },
        )
    }

    fun refreshDetailState() {
        val state = detailState
        // Retries until the state is replaced without a concurrent change in between.
        while (true) {
            val current = state.asInterface()
            val args = arrayOf<Any?>(this)
            val firstKey = StateCallKeys.next()
            val secondKey = StateCallKeys.next()
            val thirdKey = StateCallKeys.next()
            // dispatch runs again on every retry with freshly drawn keys, and the result is cast
            // to GoodsInfo, so any other type makes the cast throw.
            val goods = dispatch(firstKey, 1952112409, secondKey, StateCallKeys.next(), -1952112409, args, thirdKey) as GoodsInfo
            // The fetched goods is stored with isUpdated forced to true, whatever value dispatch
            // returned.
            if (state.onTransact(current, current.copy(goods = goods.copy(isUpdated = true)))) {
                break
            }
        }
    }

    /**
     * The stored value is returned untyped, so callers must cast it themselves.
     */
    private suspend fun loadResaleInfo(): Any? {
        val resaleId = popupConfigHolder.preferences.getResaleInfo()
        return resaleId
    }
    /**
     * These two methods only ever write false to their preference flags.
     */
    suspend fun refreshResale() {
        popupConfigHolder.preferences.setResaleFlag(false)
    }

    suspend fun isStockInquiryEnabled(): Boolean {
        return popupConfigHolder.preferences.isStockInquiryEnabled()
    }
    suspend fun refreshResaleState() {
        popupConfigHolder.preferences.setResaleStateFlag(false)
    }

    // True when no time is stored yet, or the stored time and now are at least one day apart.
    suspend fun isWithinLimit(): Boolean {
        // With no stored date the method returns early and never reads the clock.
        val endDate = popupConfigHolder.preferences.getLimitDate() ?: return true
        val endArgs = arrayOf<Any?>(DateUtils.fromMillis(endDate))
        val endKey = DateCallKeys.next()
        // The stored millis and, below, the synced current time go through the same dispatch call
        // shape and are both cast to Date, so the two values are compared in the same form.
        val date = DateUtils.dispatch(
            DateCallKeys.next(), endKey, DateCallKeys.next(), endArgs, DateCallKeys.next(),
            -1399297355, 1399297358,
        ) as Date
        val nowArgs = arrayOf<Any?>(TimeSyncManager.currentTime())
        val nowKey = DateCallKeys.next()
        val now = DateUtils.dispatch(
            DateCallKeys.next(), nowKey, DateCallKeys.next(), nowArgs, DateCallKeys.next(),
            -1399297355, 1399297358,
        ) as Date
        val periodArgs = arrayOf<Any?>(DateUtils.between(now, date))
        val firstKey = ApprovalIds.next()
        val secondKey = ApprovalIds.next()
        val thirdKey = ApprovalIds.next()
        val days = DurationUtils.dispatch(
            periodArgs, -1983381390, firstKey, secondKey, ApprovalIds.next(), 1983381390, thirdKey,
        ) as Long
        // A day count of 0 returns false and a count of 1 or more returns true.
        return days >= 1L
    }
}
