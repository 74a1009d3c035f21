/*
 * Backs a goods detail screen by holding a single VideoBadgeState flow, deriving a Loading,
 * Complete or Error UI state from it, and passing most interface calls to injected delegates.
 * videoBadgeState is the shared state: updateTopInfo writes it, checkAvailable reads it, and two
 * viewModelScope collectors react to each new value. One collector turns states into UiState
 * values on _uiState. The other passes each state, with the flow itself, to formattedReport. Badge
 * counts, membership popup ads, wishlist add and delete, order button, group and flag state, and
 * resume and pause handling are forwarded one to one to the delegate fields.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.network.BadgeCounter
import app.network.FlagSet
import app.network.FormattedReport
import app.network.GoodsActionPayload
import app.network.GoodsLayout
import app.network.KeyedRequest
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate2
import app.network.MediaItemStore
import app.network.OrderButtonFlags
import app.network.OrderGroup
import menu.ResultWrapper
import app.network.StoreItem2
import app.network.TaskState
import app.network.ThreadIdHolder
import app.network.VideoBadgeState
import app.network.ZzimGoodsResponse
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.MembershipPopupEventType
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.model.PopupParam
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.RetrofitRepositoryMembershipAd
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network.SomeMembershipPopupAdRepository
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.bQe

/**
 * Implements five interfaces, and most of their members are plain forwards to the matching private
 * delegate field.
 */
class SomeGoodsDetailViewModel : BaseViewModel,
    SomeMembershipBottomSheetPopupAdDelegate,
    BadgeCounter,
    ZzimManagerDelegate,
    LifecycleDelegate2,
    LifecycleCallbacks {
    /**
     * Source of the event flow that getResultEvents returns.
     */
    private val resultEvents = MediaItemStore()

    private val badgeCounter: BadgeCounter
    private val membershipDelegate: SomeMembershipBottomSheetPopupAdDelegate
    private val zzimDelegate: ZzimManagerDelegate
    private val connectionDelegate: LifecycleDelegate2
    private val interfaceDelegate: LifecycleCallbacks

    /**
     * Written only by the initLambdaTwo collector and exposed read-only through uiState.
     */
    private val _uiState: MutableSharedFlow<UiState>
    val uiState: bQe<UiState>

    /**
     * Starts from a default VideoBadgeState and is the state that both collectors observe.
     */
    private val videoBadgeState = MutableStateFlow(VideoBadgeState())

    private val taskState = ThreadIdHolder()

    private fun updateTopInfo(isChanged: Boolean) {
        // update retries its copy if another writer changes the value at the same time, so
        // concurrent nested copies do not lose each other's fields.
        videoBadgeState.update {
            it.copy(
                viewState = it.viewState.copy(
                    isChanged = isChanged
                )
            )
        }
        // The state is already updated when this event is emitted, so anything that reads
        // videoBadgeState after the event sees the new isChanged value.
        launchEmitEvent(KeyedRequest(eventCategory = "EVENT_UPDATE_TOP_INFO"))
    }

    private fun initLambdaTwo() {
        viewModelScope.launch {
            // collectLatest cancels the block still running for an older state, so an emit stuck
            // on a slow subscriber is dropped in favour of the newest state.
            videoBadgeState.collectLatest { state ->
                val uiState = when {
                    state.progressFlags.someOptionalFlags -> {
                        UiState.Loading
                    }
                    state.viewState.singleValue != null -> {
                        UiState.Complete
                    }
                    else -> {
                        UiState.Error
                    }
                }
                _uiState.emit(uiState)
            }
        }
    }

    private fun initLambdaFour() {
        viewModelScope.launch {
            // A second, independent collector, so a slow report update does not delay uiState
            // emissions.
            videoBadgeState.collectLatest { state ->
                formattedReport.updateVideoState(state, videoBadgeState)
            }
        }
    }

    /**
     * Runs launchRoute in viewModelScope, so the route work is cancelled when the view model is
     * cleared.
     */
    private fun launchWith(activity: AppCompatActivity, ctx: String) {
        viewModelScope.launch {
            launchRoute(activity, ctx)
        }
    }

    override fun addZzimGoods(
        activity: Activity,
        wgIdx: Long,
        imageUrl: String,
        isShowZzimSnackBar: Boolean,
        onLoading: suspend () -> Unit,
        onSuccess: suspend (ZzimGoodsResponse) -> Unit,
        onFail: suspend (ZzimGoodsResponse?) -> Unit
    ) = zzimDelegate.addZzimGoods(
        activity,
        wgIdx,
        imageUrl,
        isShowZzimSnackBar,
        onLoading,
        onSuccess,
        onFail
    )

    /**
     * Reads the current snapshot without suspending, so a later state change is not reflected in
     * the returned value.
     */
    suspend fun checkAvailable(): Boolean = videoBadgeState.value.viewState.isAvailable

    override fun onResume() = connectionDelegate.onResume()

    override fun onShown() = badgeCounter.onShown()

    override fun onPause() {
        connectionDelegate.onPause()
    }

    override fun deleteZzimGoods(
        wgIdx: Long,
        onLoading: suspend () -> Unit,
        onSuccess: suspend (ZzimGoodsResponse) -> Unit,
        onFail: suspend (ZzimGoodsResponse?) -> Unit
    ) = zzimDelegate.deleteZzimGoods(wgIdx, onLoading, onSuccess, onFail)

    /**
     * Each call wraps the same resultEvents store in a new event flow.
     */
    fun getResultEvents(): bQe<ResultWrapper<out GoodsLayout>> = resultEvents.toEventFlow()
    fun getFormattedReport(): FormattedReport = formattedReport

    /**
     * Order, group and flag state all come from connectionDelegate, the same object that receives
     * onResume and onPause.
     */
    override fun getOrderButtonState(): StateFlow<OrderButtonFlags?> =
        connectionDelegate.getOrderButtonState()

    fun getTaskState(): TaskState = taskState

    fun getGoodsActionPayload(): GoodsActionPayload = goodsActionPayload

    override fun getOrderGroupState(): StateFlow<OrderGroup?> =
        connectionDelegate.getOrderGroupState()

    override fun getFlagSetState(): StateFlow<FlagSet?> = connectionDelegate.getFlagSetState()

    override fun getRetrofitRepositoryMembershipAd(): RetrofitRepositoryMembershipAd =
        membershipDelegate.getRetrofitRepositoryMembershipAd()

    /**
     * All badge and talk counts come from badgeCounter; observeBadge and isTalkVisible take the
     * caller's scope.
     */
    override fun getAlarmNewCount(): StateFlow<Int> = badgeCounter.getAlarmNewCount()
    override fun getTalkCount(): StateFlow<Int> = badgeCounter.getTalkCount()
    override fun observeBadge(scope: CoroutineScope): StateFlow<Int> =
        badgeCounter.observeBadge(scope)

    override fun isTalkVisible(scope: CoroutineScope): StateFlow<Boolean> =
        badgeCounter.isTalkVisible(scope)

    override fun getSomeMembershipBottomSheetPopupAdItems(): LiveData<Pair<MembershipPopupEventType, ArrayList<StoreItem2>>> =
        membershipDelegate.getSomeMembershipBottomSheetPopupAdItems()

    override fun getSomeMembershipBottomSheetPopupAdParam(): PopupParam =
        membershipDelegate.getSomeMembershipBottomSheetPopupAdParam()

    override fun getSomeMembershipPopupAdRepository(): SomeMembershipPopupAdRepository =
        membershipDelegate.getSomeMembershipPopupAdRepository()
}
