/*
 * Handles the wish-list (zzim) button on a goods detail screen and keeps the top-info like flag
 * and count in step. Top and bottom clicks go through one handler that rejects the click with a
 * toast when zzim is unavailable or the network is down, logs the click, and then adds or deletes
 * based on the current zzimState. The zzim manager does the adding and deleting, with callbacks
 * that switch loading on and off. The zzim, connection and interface contracts are delegated to
 * the constructor objects by Kotlin class delegation.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.BadgeCounter
import shared.ConnectionDelegate
import shared.ConnectionRepository
import shared.InterfaceDelegate
import shared.ItemSource
import shared.NetworkStatus
import app.network.PopupConfigHolder
import net.dravonix.ssmarket.R
import app.network.VideoBadgeState
import shared.ZzimAddLogger
import shared.ZzimClickLogger

// Goods-detail view model: zzim (wish list) actions and top-info state updates.
class SomeGoodsDetailViewModel(
    private val connectionDelegate: ConnectionDelegate,
    private val interfaceDelegate: InterfaceDelegate,
    private val connectionRepository: ConnectionRepository,
    private val popupConfig: PopupConfigHolder,
    private val itemSource: ItemSource,
    private val zzimManager: ZzimManagerDelegate
) : BaseViewModel(), SomeMembershipBottomSheetPopupAdDelegate,
    BadgeCounter,
    ZzimManagerDelegate by zzimManager,
    ConnectionDelegate by connectionDelegate,
    InterfaceDelegate by interfaceDelegate {

    private var isStateLoaded: Boolean = false

    private val _uiEvents = SharedFlow<UiEvent>()
    private val topInfoState: MutableStateFlow<VideoBadgeState>

    /**
     * Sets the like flag and moves the zzim count by one in the same copy, so both fields change
     * together; like=false on zzimCnt 10 gives 9.
     */
    fun setTopInfoLike(like: Boolean) {
        // Retry until the state is replaced without a concurrent change in between
        do {
            val state = topInfoState.asInterface()
            // The count is computed from the state read on each pass, so a retry re-reads it;
            // e.g. zzimCnt 10 and like=true gives 11.
            val zzimCnt = if (like) {
                state.goodsPriceInfoState.zzimCnt + 1
            } else {
                state.goodsPriceInfoState.zzimCnt - 1
            }
            // Both nested copies keep every other field of the read state, and only like and
            // zzimCnt differ.
            val updated = state.copy(
                goodsPriceInfoState = state.goodsPriceInfoState.copy(
                    like = like,
                    zzimCnt = zzimCnt
                )
            )
        } while (!topInfoState.onTransact(state, updated))
    }

    fun onZzimTopClick(activity: AppCompatActivity) {
        onZzimClicked(activity, "ZZIM_CLICK_POSITION_TOP")
    }

    fun onZzimBottomClick(activity: AppCompatActivity) {
        onZzimClicked(activity, "ZZIM_CLICK_POSITION_BOTTOM")
    }

    /**
     * The unavailable check runs before the network check, so a click that fails both shows only
     * the unavailable toast, and nothing is logged for either rejection.
     */
    private fun onZzimClicked(activity: AppCompatActivity, position: String) {
        if (isZzimUnavailable()) {
            emitToast(R.string.loc_text_816)
            return
        }
        if (!NetworkStatus.isAvailable()) {
            emitToast(R.string.loc_text_1255)
            return
        }
        // This value is read once and decides the logged click type, whether the add event is
        // logged, and whether to add or delete, so those three steps always agree.
        val isZzim = zzimState.asInterface().isZzim
        // For example, isZzim true with the bottom position logs ZZIM_BOTTOM_CANCEL, and isZzim
        // false with the top position logs ZZIM_TOP.
        val clickType = if (isZzim) {
            if (position == "ZZIM_CLICK_POSITION_TOP") ZzimClickLogger.ClickType.ZZIM_TOP_CANCEL else ZzimClickLogger.ClickType.ZZIM_BOTTOM_CANCEL
        } else {
            if (position == "ZZIM_CLICK_POSITION_TOP") ZzimClickLogger.ClickType.ZZIM_TOP else ZzimClickLogger.ClickType.ZZIM_BOTTOM
        }
        ZzimClickLogger.logClick(screenCurrent, screenPast, goodsLogInfo.clickParams, clickType)
        // The add event is logged only when this click will add the goods, never on a cancel.
        if (!isZzim) {
            if (position == "ZZIM_CLICK_POSITION_TOP") {
                ZzimAddLogger.logAdd(screenCurrent, screenPast, goodsLogInfo.addParams, ZzimAddLogger.Position.ZZIM_TOP)
            } else {
                ZzimAddLogger.logAdd(screenCurrent, screenPast, goodsLogInfo.addParams, ZzimAddLogger.Position.ZZIM_BOTTOM)
            }
        }
        // The return keeps a click that adds from also reaching deleteZzim.
        if (!isZzim) {
            addZzimGoodsFromActivity(activity)
            return
        }
        deleteZzim()
    }

    private fun addZzimGoodsFromActivity(activity: AppCompatActivity) {
        // The first category's code is used, or an empty string when the goods have no categories.
        val caCd = goodsInfo.categories.getOrNull(0)?.caCd ?: ""
        zzimManager.addZzimGoods(
            activity,
            itemId,
            caCd,
            false,
            // Show loading while the request runs
            { setLoading(true) },
            // Offer the new-category bottom sheet once the goods were added
            { onClickZzimNewCategoryGoods(action = ZzimSnackBarCollector(this@SomeGoodsDetailViewModel, activity)) },
            { setLoading(false) }
        )
    }

    /**
     * The snack bar action is given this view model, and loading is switched on and off around the
     * request as in the add path.
     */
    private fun deleteZzim() {
        zzimManager.deleteZzimGoods(
            itemId,
            { setLoading(true) },
            ZzimSnackBarAction(this),
            { setLoading(false) }
        )
    }
}
