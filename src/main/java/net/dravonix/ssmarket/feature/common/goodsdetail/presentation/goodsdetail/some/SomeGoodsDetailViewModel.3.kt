/*
 * Loads goods detail for the current goods id and emits a UiState on a shared flow: Empty,
 * Inactive or Active on success, and Closed or Active on error. The isLoading flag keeps a second
 * call from starting while a request is in flight. A private loader fetches the premium store ad,
 * numbers its products and writes them into a VideoBadgeState flow obtained through dispatch.
 * Three small methods pass viewModelScope to the processor, and lifecycle members are delegated to
 * the injected objects.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.ApiResponse2
import app.network.BadgeCounter
import app.network.ConnectionViewModel
import app.network.DispatchKey
import app.network.GoodsDetailArgs
import app.network.GoodsSource
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate2
import app.network.PopupConfigHolder
import app.network.PremiumStoreAdState
import app.network.SavedStateProperty
import app.network.VideoBadgeState

class SomeGoodsDetailViewModel(
    private val goodsSource: GoodsSource,
    private val popupConfigHolder: PopupConfigHolder,
    savedState: SavedStateHandle,
    lifecycleDelegate: LifecycleDelegate2,
    lifecycleCallbacks: LifecycleCallbacks,
    private val tTSPlaybackServiceProcessor: ConnectionViewModel,
) :
    BaseViewModel(),
    SomeMembershipBottomSheetPopupAdDelegate,
    BadgeCounter,
    ZzimManagerDelegate,
    LifecycleDelegate2 by lifecycleDelegate,
    LifecycleCallbacks by lifecycleCallbacks {

    /**
     * Set in onStart and cleared in both onComplete and onError, so invoke does nothing while a
     * load is still running.
     */
    private var isLoading = false

    /**
     * The three properties below are each built over the same SavedStateHandle.
     */
    private val savedGoodsId: SavedStateProperty = SavedStateProperty(savedState)

    private val previousProduct: SavedStateProperty = SavedStateProperty(savedState)

    private val nextProduct: SavedStateProperty = SavedStateProperty(savedState)

    /**
     * With the default settings this flow has no replay, so a UiState emitted while nothing is
     * collecting is lost.
     */
    private val uiStateFlow = MutableSharedFlow<UiState>()

    operator fun invoke() {
        if (isLoading) {
            return
        }

        goodsSource(goodsId).onApiResultInViewModelScope(
            onStart = {
                isLoading = true
                delay(500L)
                if (!isDataReady()) {
                    // The refresh indicator appears only after the 500 ms delay, and only when
                    // isDataReady returns false.
                    setRefreshing(true)
                }
            },
            onComplete = { result ->
                isLoading = false
                clearLoading()
                setRefreshing(false)

                applyDetail(result)
                refreshDetailState()

                uiStateFlow.emit(
                    when {
                        // The empty check runs first, so a payload that is both empty and closed
                        // yields Empty, not Inactive.
                        result.payload.isEmptyState() -> UiState.Empty
                        result.payload.isClosed() -> UiState.Inactive
                        else -> UiState.Active(result.meta)
                    },
                )

                val currentState: VideoBadgeState = badgeState.value
                if (result.payload.hasBestProducts() && result.payload.bestProducts().isNotEmpty()) {
                    // The dispatch below runs only when hasBestProducts is true and bestProducts
                    // returns a non-empty list, and the view model itself is its only argument.
                    val args = arrayOf<Any?>(this@SomeGoodsDetailViewModel)
                    val key1 = DispatchKey.next()
                    val key2 = DispatchKey.next()
                    val key3 = DispatchKey.next()
                    dispatch(key1, -7438617, key2, DispatchKey.next(), 7438627, args, key3)
                }
            },
            onError = { error ->
                isLoading = false
                clearLoading()
                setRefreshing(false)

                // error code 2008 is shown as the closed state
                uiStateFlow.emit(
                    when (error.meta.code) {
                        // Any other error code still yields Active, carrying the error's meta.
                        2008L -> UiState.Closed
                        else -> UiState.Active(error.meta)
                    },
                )
            },
        )
    }

    /**
     * Only onComplete is handled. The dispatch result is cast to GoodsDetailArgs, and its
     * adRequestKey is sent with goodsId.
     */
    private fun loadPremiumStoreAd() {
        val args = arrayOf<Any?>(this)
        val key1 = DispatchKey.next()
        val key2 = DispatchKey.next()
        val key3 = DispatchKey.next()
        val detailArgs = dispatch(key1, -705707224, key2, DispatchKey.next(), 705707236, args, key3) as GoodsDetailArgs

        goodsSource.getPremiumStoreAd(detailArgs.adRequestKey, goodsId).onApiResultInViewModelScope(
            onComplete = { result ->
                val stateArgs = arrayOf<Any?>(this@SomeGoodsDetailViewModel)
                val stateKey1 = DispatchKey.next()
                val stateKey2 = DispatchKey.next()
                val stateKey3 = DispatchKey.next()
                @Suppress("UNCHECKED_CAST")
                val stateFlow = dispatch(
                    stateKey1, -446417282, stateKey2, DispatchKey.next(), 446417297, stateArgs, stateKey3,
                ) as MutableStateFlow<VideoBadgeState>

                stateFlow.update { state ->
                    val bestProducts = result.payload.outputBestProducts
                    val recentProducts = result.payload.outputRecentProducts

                    // best products are numbered first, recent products continue after them
                    var lastBestIndex = 0
                    // For example, three best and two recent products get numbers 1, 2, 3 and then
                    // 4, 5. If there are no best products, lastBestIndex stays 0 and recent
                    // products start at 1.
                    bestProducts.forEachIndexed { index, product ->
                        product.goodsIndex = index + 1
                        // Only best products get this layout type; recent products keep theirs.
                        product.layoutType = "detailMbsSlideList"
                        lastBestIndex = product.goodsIndex
                    }
                    recentProducts.forEachIndexed { index, product ->
                        product.goodsIndex = index + 1 + lastBestIndex
                    }

                    val adArgs = arrayOf<Any?>(this@SomeGoodsDetailViewModel)
                    val adKey1 = DispatchKey.next()
                    val adKey2 = DispatchKey.next()
                    val adKey3 = DispatchKey.next()
                    val adState = dispatch(
                        adKey1, 1952112409, adKey2, DispatchKey.next(), -1952112409, adArgs, adKey3,
                    ) as PremiumStoreAdState

                    // The products were changed in place above before being stored here. All other
                    // VideoBadgeState fields are kept, and only premiumStoreAd is replaced.
                    state.copy(
                        premiumStoreAd = adState.copy(
                            bestProducts = bestProducts,
                            recentProducts = recentProducts,
                        ),
                    )
                }

                emitEvent(ApiResponse2("EVENT_PREMIUM_STORE_AD_CALL_SUCCESS"))
            },
        )
    }

    /**
     * This and the two methods below each forward viewModelScope to the matching processor call.
     * This class keeps no record of whether the processor is attached.
     */
    fun attachProcessor() {
        tTSPlaybackServiceProcessor.attach(viewModelScope)
    }

    fun refreshProcessor() {
        tTSPlaybackServiceProcessor.refresh(viewModelScope)
    }

    fun detachProcessor() {
        tTSPlaybackServiceProcessor.detach(viewModelScope)
    }

    companion object
}
