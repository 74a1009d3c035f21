/*
 * Backs a goods detail screen. It reads a goods id and a preview image URL from saved state, and
 * seeds a state flow with an action payload taken from saved state. It exposes read-only views of
 * that state and of an event flow, plus a loading flag mapped from the state. Most interface
 * behaviour is forwarded to injected delegates. The init block wires message and alert handling
 * and starts state and event observation as soon as the view model is built.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import androidx.lifecycle.SavedStateHandle
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import net.dravonix.ssmarket.core.utils.analytics.model.KSGoodsActionItem
import app.network.BadgeCounter
import app.network.CartRepository3
import app.network.DateUtils
import shared.DetailState
import shared.DurationUtils
import app.network.GoodsActionPayload
import app.network.GoodsDetailPresenter
import app.network.GoodsSource
import app.network.ItemActionListener
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate2
import app.network.NameFetcher
import app.network.NoticeRepository
import app.network.PopupConfigHolder
import app.network.ProductQuery
import app.network.SavedStateDelegateFactory
import shared.ServiceType
import app.network.ServicesAvailabilityRepository
import app.network.TimeSyncManager
import app.network.bPP
import app.network.bQb
import app.network.bQc
import app.network.bQe
import app.network.bQg

/**
 * Each listed interface is implemented by Kotlin delegation, so its members on this view model
 * forward to the matching injected constructor object.
 */
class SChoiceGoodsDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val nameFetcher: NameFetcher,
    private val goodsSource: GoodsSource,
    private val productQuery: ProductQuery,
    private val noticeRepository: NoticeRepository,
    private val cartRepository: CartRepository3,
    private val popupConfigHolder: PopupConfigHolder,
    private val servicesRepository: ServicesAvailabilityRepository,
    private val badgeCounter: BadgeCounter,
    private val zzimDelegate: ZzimManagerDelegate,
    lifecycleCallbacks: LifecycleCallbacks,
    presenter: GoodsDetailPresenter,
    connectionDelegate: LifecycleDelegate2,
) : BaseViewModel(savedStateHandle),
    BadgeCounter by badgeCounter,
    ZzimManagerDelegate by zzimDelegate,
    LifecycleCallbacks by lifecycleCallbacks,
    GoodsDetailPresenter by presenter,
    LifecycleDelegate2 by connectionDelegate {

    //..region Companion

    companion object

    //..endregion

    //..region Members

    val wgIdx: Long by SavedStateDelegateFactory(savedStateHandle, "gid", 0L)

    /**
     * The saved state key is computed once, when the property is set up, by the run block below;
     * the default is an empty string.
     */
    val previewImageUrl: String by SavedStateDelegateFactory(
        savedStateHandle,
        // Saved state key of the preview image url
        run {
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val complexToFloat = TypedValue.complexToFloat(0)
            val result = arrayOfNulls<Any>(1)
            // The result array has a single slot that the decode call fills; the cast that follows
            // assumes it holds a String.
            decode(
                (6709 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                5 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                (KeyEvent.getMaxKeyCode() shr 16) + 8,
                result
            )
            (result[0] as String).intern()
        },
        ""
    )

    private val _detailEvents: MutableSharedFlow<Event> =
        bQg.onTransact(0, 0, null, 7)
    val detailEvents: bQe<Event> =
        bQb(_detailEvents, null)
    /**
     * The initial state carries only the action payload read from "KEY_KS_ITEM"; a missing entry
     * passes null into GoodsActionPayload.
     */
    private val _detailState: MutableStateFlow<DetailState> =
        MutableStateFlow(
            DetailState(
                actionPayload = GoodsActionPayload(savedStateHandle.get<KSGoodsActionItem>("KEY_KS_ITEM"))
            )
        )
    val detailState: StateFlow<DetailState> =
        bQc(_detailState, null)
    /**
     * Emits each isLoading value taken from the detail state, after it passes through
     * bPP.onTransact.
     */
    val isLoading: Flow<Boolean> =
        bPP.onTransact(detailState.map { it.isLoading })
    /**
     * Only this class can change the value, while outside code can read it.
     */
    var isRefreshing: Boolean = false
        private set
    private var hasCart: Boolean = false
    /**
     * Set by the start callback in deleteZzim and cleared by its final callback.
     */
    private var isZzimLoading = false
    private var isViewCreated = false
    private var isDataLoaded = false

    //..endregion

    init {
        // Each received message is handled first and then triggers refreshDetail, in that order.
        registerMessageListener(this, object : ItemActionListener {
            override fun onReceived(message: String) {
                handleMessage(message)
                refreshDetail()
            }

            override fun onToast(message: String) {
                emitToast(message)
            }
        })
        // Alerts are routed to a confirm dialog, and the confirm action is passed through
        // unchanged.
        setAlertHandler { message, onConfirm -> showConfirmDialog(message, onConfirm) }
        // Observation begins during construction, after the listener and alert handler are
        // registered.
        observeState()
        observeEvents()
    }

    /**
     * Sends the current zzim goods ids for deletion along with three callbacks: one marks loading,
     * one shows a message as a toast, and one clears loading.
     */
    fun deleteZzim() {
        zzimDelegate.deleteZzimGoods(
            zzimGoodsIds(),
            { isZzimLoading = true },
            { emitToast(it) },
            { isZzimLoading = false }
        )
    }

    // True when no time is stored or at least one day has passed since the stored time
    private suspend fun isOneDayPassed(): Boolean {
        val savedTime = popupConfigHolder.savedTime.read()
        if (savedTime != null) {
            // The stored millis and the synced current time both go through DateUtils.toDate
            // before the day count is compared against 1.
            val savedDate = DateUtils.toDate(DateUtils.fromMillis(savedTime))
            val today = DateUtils.toDate(TimeSyncManager.now())
            return DurationUtils.toDays(DateUtils.between(today, savedDate)) >= 1L
        }
        return true
    }

    /**
     * Asks the availability repository about the SINSANG_LENS service type.
     */
    private suspend fun isLensServiceAvailable() =
        servicesRepository.isAvailable(ServiceType.SINSANG_LENS)
}
