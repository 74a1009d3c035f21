package net.dravonix.ssmarket.feature.common.coupon.presentation.couponlist

import androidx.lifecycle.SavedStateHandle
import app.network.CouponApi
import app.network.CouponInfo
import app.network.CouponListUiState
import app.network.HistoryList
import app.network.KeyedRequest
import app.network.Status2
import app.network.TextFlag
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The buyer's owned coupons and the coupon code registration (CouponListActivity), written from its
 * callers: the activity (loadCoupons, refresh, the page count it raises before loading the next
 * page, the typed code, the notice dialog's two buttons, shouldUpdate) and the redeem answer's
 * handlers CouponRefresh and RefreshError (uiState, isEnabled, loadCoupons). The coupons come page by
 * page from CouponApi.getMyCoupons (api/v1/coupons/my_coupons_v2), the total from the answer's
 * total_count.
 */
class CouponListViewModel @Inject constructor(
    handle: SavedStateHandle,
    /** The coupon calls; the activity redeems a typed code through it. */
    val viewModelToggle: CouponApi,
) : BaseViewModel(handle) {

    val uiState = MutableStateFlow(CouponListUiState())
    val couponListUiState: StateFlow<CouponListUiState> = uiState.asStateFlow()

    /** The page loadCoupons asks for: 1 on a (re)load, raised by the activity for the next page. */
    var dialogResult = 1

    /** Set once a redeemed coupon was used at once (the redeem answer's autoUsed): the opener then refreshes. */
    var isEnabled = false

    val shouldUpdate: Boolean get() = isEnabled

    /** Loads page [dialogResult]: the first page replaces the list, a later one is added to it. */
    fun loadCoupons() {
        val page = dialogResult
        onApiResultInViewModelScope(
            viewModelToggle.getMyCoupons(page.toLong()),
            onSuccess = { response: HistoryList ->
                val loaded = response.items.map { item ->
                    CouponInfo(
                        id = item.id,
                        title = item.title,
                        period = DATE_FORMAT.format(Date(item.endedAt)),
                        amount = item.name,
                        detail = item.description,
                    )
                }
                uiState.update { state ->
                    state.copy(
                        status = Status2.Ready,
                        coupons = ((if (page == 1) emptyList() else state.coupons) + loaded).toPersistentList(),
                        totalCount = response.meta.totalCount.toInt(),
                    )
                }
            },
            onFailure = { response: HistoryList ->
                uiState.update { it.copy(status = Status2.Failure(if (response.meta.code == 900L) 1 else 2, response.meta.message)) }
            },
            onFinally = { setRefreshing(false) },
        )
    }

    /** Pull to refresh and the error view's retry: the list again from its first page. */
    fun refresh() {
        setRefreshing(true)
        dialogResult = 1
        loadCoupons()
    }

    fun onCouponCodeValueChange(code: String) {
        uiState.update { it.copy(couponCode = code) }
    }

    /** The notice dialog's button: closes it and takes the buyer to 신상캐시, where the cash coupon went. */
    fun toggleCouponRegisterDialog() {
        uiState.update { it.copy(textFlag = TextFlag.withoutFlag(it.textFlag)) }
        emitEvent(KeyedRequest("EVENT_GO_TO_SINSANG_CASH"))
    }

    /** The notice dialog dismissed: it closes. */
    fun onDeleteButtonClick() {
        uiState.update { it.copy(textFlag = TextFlag.withoutFlag(it.textFlag)) }
    }

    private companion object {
        val DATE_FORMAT = SimpleDateFormat("yyyy.MM.dd HH:mm까지", Locale.KOREA)
    }
}
