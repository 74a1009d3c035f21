package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import androidx.appcompat.app.AppCompatActivity

import com.beust.klaxon.KlaxonException

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.AdLogger
import common.CartAddRequest
import common.CartBadgeUpdater
import common.CartRepository
import app.network.ClickLogger
import common.DetailUiState
import app.network.DisplayDefaults
import common.EventEmitter
import common.EventStream
import common.GoodsDetail
import common.GoodsDetailEventDelegate
import common.GoodsDetailRepository
import common.GoodsDetailStateDelegate
import common.GoodsOptionDelegate
import common.MutableValueHolder
import app.ResourceIds
import common.SChoiceRepository
import common.ScreenEvent
import common.UserSession
import common.ValueStream

/**
 * View model of the schoice goods detail screen.
 */
class SChoiceGoodsDetailViewModel(
    private val cartRepository: CartRepository,
    private val goodsDetailRepository: GoodsDetailRepository,
    private val zzimManagerDelegate: ZzimManagerDelegate,
    private val sChoiceRepository: SChoiceRepository,
    goodsOptionDelegate: GoodsOptionDelegate,
    goodsDetailStateDelegate: GoodsDetailStateDelegate,
    goodsDetailEventDelegate: GoodsDetailEventDelegate,
) : BaseViewModel(),
    CartBadgeUpdater,
    ZzimManagerDelegate by zzimManagerDelegate,
    GoodsOptionDelegate by goodsOptionDelegate,
    GoodsDetailStateDelegate by goodsDetailStateDelegate,
    GoodsDetailEventDelegate by goodsDetailEventDelegate {

    private var isDataLoaded = false
    private var isViewLogged = false
    private var isZzimUpdated = false
    private val effectEmitter: EventEmitter<Effect>
    private val effectStream: EventStream<Effect>
    private val uiStateHolder: MutableValueHolder<DetailUiState>
    private val isOptionSheetOpen: ValueStream<Boolean>

    companion object {
        private var flowCounter = 0
        private var stringKey = 0L
        private var flowCounterMirror = 1
        private var stringIndex = 0
    }

    fun updateZzimCount(isAdd: Boolean) {
        // the current goods detail is read through the dispatcher
        val count = if (isAdd) {
            val args = arrayOf<Any?>(this)
            val key1 = KlaxonException.onTransact()
            val key2 = KlaxonException.onTransact()
            val key3 = KlaxonException.onTransact()
            (invokeHidden(KlaxonException.onTransact(), key3, args, 1195810984, key1, key2, -1195810969)
                as GoodsDetail).zzimCount + 1L
        } else {
            val args = arrayOf<Any?>(this)
            val key1 = KlaxonException.onTransact()
            val key2 = KlaxonException.onTransact()
            val key3 = KlaxonException.onTransact()
            (invokeHidden(KlaxonException.onTransact(), key3, args, 1195810984, key1, key2, -1195810969)
                as GoodsDetail).zzimCount - 1L
        }
        // The new count is worked out once, before the loop, from the detail the dispatcher
        // returns, so a retry changes only the snapshot it copies. A stored zzimCount of 10 gives
        // 11 when adding and 9 when removing.
        val stateHolder = uiStateHolder
        while (true) {
            val current = stateHolder.currentValue()
            val goodsDetail = current.goodsDetail
            val updated = current.copy(
                goodsDetail = goodsDetail.copy(
                    isZzim = isAdd,
                    zzimCount = count
                )
            )
            // The copy is built from the snapshot read in this pass, and compareAndSet stores it
            // only if the holder still holds that same snapshot. If another update got in first,
            // the loop rereads and rebuilds so that change is kept and not overwritten.
            if (stateHolder.compareAndSet(current, updated)) break
        }
    }


    fun zzimTop(activity: AppCompatActivity) = toggleZzim(activity, "ZZIM_CLICK_POSITION_TOP")
    fun zzimBottom(activity: AppCompatActivity) = toggleZzim(activity, "ZZIM_CLICK_POSITION_BOTTOM")
    private fun toggleZzim(activity: AppCompatActivity, position: String) {
        val args = arrayOf<Any?>(this)
        val key1 = KlaxonException.onTransact()
        val key2 = KlaxonException.onTransact()
        val key3 = KlaxonException.onTransact()
        // While the dispatcher result is true the toggle is refused with the same toast used for a
        // request in flight, and nothing is logged.
        if (invokeHidden(KlaxonException.onTransact(), key3, args, -336303399, key1, key2, 336303399) as Boolean) {
            emitToast(ResourceIds.string.loc_text_816)
            return
        }

        // The login check comes before any logging, so logged-out taps produce only a toast.
        if (!UserSession.isLoggedIn()) {
            emitToast(ResourceIds.string.loc_text_1255)
            return
        }

        // The log event and the branch both depend on the zzim state before the toggle. A liked
        // item is logged as a cancel for its position and then removed; any other item is added.
        val isLiked = zzimState().currentValue().isZzim
        val eventType = when {
            isLiked && position == "ZZIM_CLICK_POSITION_TOP" -> ClickLogger.Event.ZZIM_TOP_CANCEL
            isLiked -> ClickLogger.Event.ZZIM_BOTTOM_CANCEL
            position == "ZZIM_CLICK_POSITION_TOP" -> ClickLogger.Event.ZZIM_TOP
            else -> ClickLogger.Event.ZZIM_BOTTOM
        }

        ClickLogger.log(
            screenCurrent,
            screenPast,
            trackingInfo().logItem,
            eventType
        )

        // Removal returns right after the dispatcher call, so addZzim runs only for items that are
        // not yet liked.
        if (isLiked) {
            // the zzim is removed through the dispatcher
            val removeArgs = arrayOf<Any?>(this)
            val removeKey1 = KlaxonException.onTransact()
            val removeKey2 = KlaxonException.onTransact()
            val removeKey3 = KlaxonException.onTransact()
            invokeHidden(KlaxonException.onTransact(), removeKey3, removeArgs, -854111895, removeKey1, removeKey2, 854111909)
            return
        }
        addZzim(activity)
    }

    private fun addZzim(activity: AppCompatActivity) {
        // With no categories the first lookup is null and an empty category id is passed on.
        val categoryId = goodsInfo().categories.getOrNull(0)?.categoryId() ?: ""

        // The callbacks report what the manager actually did, true after an add and false after a
        // removal, and onZzimToggled receives that result rather than the earlier intent.
        zzimManagerDelegate.addZzimGoods(
            activity,
            goodsId(),
            categoryId,
            onSuccess = { onZzimToggled(true) },
            onRemoved = { onZzimToggled(false) }
        )
    }

    /**
     * 담기 클릭 시 호출되는 함수
     * 1) 처리 중 여부 체크 -> isRefreshing
     * 2) 판매종료 여부 체크 -> isSoldOut
     * 3) 최소 판매가 체크 -> DisplayDefaults.minimumSalePrice()
     * 4) SsdCart 적용
     */
    private fun addToCart() {
        // The checks run from cheapest to most specific: a request already in flight, then sold
        // out, then price, and only after that are the logs written.
        if (isRefreshing) {
            emitToast(ResourceIds.string.loc_text_816)
            return
        }

        val args = arrayOf<Any?>(this)
        val key1 = KlaxonException.onTransact()
        val key2 = KlaxonException.onTransact()
        val key3 = KlaxonException.onTransact()
        if ((invokeHidden(KlaxonException.onTransact(), key3, args, 1195810984, key1, key2, -1195810969)
                as GoodsDetail).isSoldOut) {
            emitToast(ResourceIds.string.loc_text_1562)
            return
        }

        val priceArgs = arrayOf<Any?>(this)
        val priceKey1 = KlaxonException.onTransact()
        val priceKey2 = KlaxonException.onTransact()
        val priceKey3 = KlaxonException.onTransact()
        val salePrice = (invokeHidden(KlaxonException.onTransact(), priceKey3, priceArgs, 1195810984, priceKey1,
            priceKey2, -1195810969) as GoodsDetail).salePrice
        // A price below the display minimum stops the add before either log is written, so blocked
        // attempts are never logged as cart adds.
        if (salePrice < DisplayDefaults.minimumSalePrice()) {
            emitToast(ResourceIds.string.loc_text_1405)
            return
        }

        AdLogger.log(
            screenCurrent,
            screenPast,
            trackingInfo().adLogItem,
            AdLogger.ActionType.SSD_CART_ADD
        )

        ClickLogger.log(
            screenCurrent,
            screenPast,
            trackingInfo().logItem,
            ClickLogger.Event.SSD_CART_ADD
        )
        val items = optionState().currentValue().selectedOptions
            .filter { it.quantity > 0 }
            .map {
                CartAddRequest.Payload.Item(
                    it.quantity,
                    it.goodsId.toString(),
                    it.itemId.toLong()
                )
            }
        // Every item in the request carries the source "schoice" and the current goods id as a
        // string.
        val request = CartAddRequest(CartAddRequest.Payload(items, "schoice", goodsId().toString()))
        // Options with zero quantity are dropped before this check, so a selection made up only of
        // zero quantities still counts as empty and sends no request.
        if (request.payload().items().isEmpty()) {
            emitToast(ResourceIds.string.loc_text_1898)
            return
        }

        // isRefreshing is set when the call starts and cleared on both success and failure. While
        // it is set, a second tap only shows a toast and sends no duplicate request.
        onApiResultInViewModelScope(
            cartRepository.addCart(request),
            { isRefreshing = true },
            { cartResult ->
                isRefreshing = false

                // Meta code 206 is taken as a partial result: only its message is shown, and the
                // selection, badge and option sheet stay as they are.
                if (cartResult.meta.code() == 206L) {
                    emitToast(cartResult.meta.message())
                } else {
                    // The badge and progress are refreshed only when no login is needed, but the
                    // added event, clearing of the options and closing of the sheet happen either
                    // way.
                    if (!needsLogin()) {
                        updateCartBadge()
                        updateProgress()
                    }

                    emitEvent(ScreenEvent("EVENT_SSD_CART_ADDED"))
                    clearSelectedOptions()
                    closeOptionSheet()
                }
            },
            { cartResult ->
                isRefreshing = false
                closeOptionSheet()
                emitEvent(ScreenEvent("EVENT_SHOW_ALERT_FOR_ADDING_TO_SDD_CART_FAILED", cartResult.meta.message()))
            }
        )
    }
}
