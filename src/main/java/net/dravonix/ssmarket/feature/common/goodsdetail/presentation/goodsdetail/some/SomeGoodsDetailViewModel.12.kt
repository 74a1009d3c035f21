/*
 * Serves as the view model for a goods-detail screen. It satisfies five interfaces through Kotlin
 * class delegation to injected objects, and it also restates many of those members as explicit
 * overrides. Badge counts, lifecycle and time tracking, zzim handling and the membership popup-ad
 * suspend calls forward straight to their delegate. Reloading, progress loading, observation
 * start, count and position changes, detail clicks and the ad setup calls instead pack this and
 * their arguments into an array and hand it to dispatch. An explicit override always wins over the
 * by-clause, so editing one of these bodies changes behaviour even though the delegate would
 * otherwise supply that member.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.some

import android.app.Activity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.SomeMembershipBottomSheetPopupAdDelegate
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate
import app.network.BadgeCounter
import app.network.CartRepository
import app.network.DispatchSeed
import app.network.GoodsDetailRepository
import app.network.GoodsSource
import app.network.LifecycleCallbacks
import app.network.LifecycleDelegate
import app.network.NoticeRepository
import app.network.ProductWrapper
import app.network.ServicesAvailabilityRepository
import app.network.VideoBadgeState
import app.network.ViewState

// Most interface members are forwarded to the injected delegates.
class SomeGoodsDetailViewModel(
    private val lifecycleDelegate: LifecycleDelegate,
    private val lifecycleCallbacks: LifecycleCallbacks,
    private val goodsDetailRepository: GoodsDetailRepository,
    private val cartRepository: CartRepository,
    private val noticeRepository: NoticeRepository,
    private val membershipPopupDelegate: SomeMembershipBottomSheetPopupAdDelegate,
    private val badgeCounter: BadgeCounter,
    private val zzimManagerDelegate: ZzimManagerDelegate,
    private val goodsSource: GoodsSource,
    private val servicesAvailability: ServicesAvailabilityRepository,
) : BaseViewModel(),
    SomeMembershipBottomSheetPopupAdDelegate by membershipPopupDelegate,
    BadgeCounter by badgeCounter,
    ZzimManagerDelegate by zzimManagerDelegate,
    LifecycleDelegate by lifecycleDelegate,
    LifecycleCallbacks by lifecycleCallbacks {

    companion object

	private var isRefreshing = false
	private var isLoading = false

	private val mutableEvents: MutableSharedFlow<UiState>
	private val events: SharedFlow<UiState>
	private val badgeState: StateFlow<VideoBadgeState>

	/**
	 * Each of the three count getters returns the badgeCounter's StateFlow unchanged, so
	 * collectors observe the delegate's state directly.
	 */
	override fun getPendingCount(): StateFlow<Int> = badgeCounter.getPendingCount()

	override fun getNoticeCount(): StateFlow<Int> = badgeCounter.getNoticeCount()

	override fun getBadgeCount(): StateFlow<Int> = badgeCounter.getBadgeCount()

	// Handled by the shared dispatcher.
	fun currentViewState(): ViewState {
        // The receiver is always the first element of args, and any method parameters follow it in
        // declaration order.
        val args = arrayOf<Any?>(this)
        // Three draws are taken into locals before the call, and a fourth is drawn inline. Kotlin
        // evaluates arguments left to right, so that fourth draw happens after seed3 and lands in
        // the fourth argument slot, while seed3 is passed last.
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        // The result is cast to ViewState without a check. A different type makes the cast throw
        // ClassCastException, and a null result throws as well because the target type is
        // non-null.
        return dispatch(seed1, -705707224, seed2, DispatchSeed.next(), 705707236, args, seed3) as ViewState
    }

	/**
	 * The callback receives a message and an optional action lambda. The delegate keeps whatever
	 * it needs from it for later snackbar emissions.
	 */
	override fun initZzimManagerDelegate(emitSnackBar: (String, (() -> Unit)?) -> Unit) { // ZzimManager Delegation
        zzimManagerDelegate.initZzimManagerDelegate(emitSnackBar)
    }

	/**
	 * Goes through dispatch like currentViewState, but discards the returned value.
	 */
	override fun reload() {
        val args = arrayOf<Any?>(this)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, 1780193680, seed2, DispatchSeed.next(), -1780193671, args, seed3)
    }

    override fun isActive(): Boolean = lifecycleDelegate.isActive()

    override fun observeVisibility(): StateFlow<Boolean> = lifecycleDelegate.observeVisibility()

	override fun hasBadge(): Boolean = badgeCounter.hasBadge()

	override fun updatePendingCount(count: Int) { badgeCounter.updatePendingCount(count) }

	override fun updateNoticeCount(count: Int) { badgeCounter.updateNoticeCount(count) }

    override fun updateBadgeCount(count: Int) { badgeCounter.updateBadgeCount(count) }

    override fun onCountChanged(count: Int) {
        // count is boxed into the array next to the receiver, for example [this, 3] for a count of
        // 3.
        val args = arrayOf<Any?>(this, count)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, 194456430, seed2, DispatchSeed.next(), -194456412, args, seed3)
    }

    /**
     * The suspend call runs in the caller's coroutine, and onResult reports success or failure as
     * a Boolean, which is itself delivered through a suspend callback.
     */
    override suspend fun onCartAddNewCategoryGoods(
        eventDate: Long,
        onResult: suspend (isSuccess: Boolean) -> Unit,
    ) {
        return membershipPopupDelegate.onCartAddNewCategoryGoods(eventDate, onResult)
    }

	fun loadProgress() {
        val args = arrayOf<Any?>(this)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, -771515355, seed2, DispatchSeed.next(), 771515366, args, seed3)
    }

	/**
	 * Time saving and time updates both pass the Long unchanged to lifecycleDelegate.
	 */
	override fun onTimeUpdated(time: Long) { lifecycleDelegate.onTimeUpdated(time) }

	override fun onTimeSaved(time: Long) { lifecycleDelegate.onTimeSaved(time) }

    override suspend fun onClickZzimNewCategoryGoods(
        eventDate: Long,
        onResult: suspend (isSuccess: Boolean) -> Unit,
    ) {
        return membershipPopupDelegate.onClickZzimNewCategoryGoods(eventDate, onResult)
    }

	override fun onItemTimeUpdated(index: Int, time: Long) { lifecycleDelegate.onItemTimeUpdated(index, time) }

	/**
	 * Sends only the receiver through dispatch, the same way loadProgress does.
	 */
	fun startObserving() {
        val args = arrayOf<Any?>(this)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, -939933561, seed2, DispatchSeed.next(), 939933565, args, seed3)
    }

	override fun reset() { lifecycleDelegate.reset() }

	override fun increaseCount(amount: Int) { badgeCounter.increaseCount(amount) }

	override fun onPositionChanged(position: Int) {
        // position follows the receiver in args.
        val args = arrayOf<Any?>(this, position)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, -1193285259, seed2, DispatchSeed.next(), 1193285279, args, seed3)
    }

	override fun decreaseCount(amount: Int) { badgeCounter.decreaseCount(amount) }

	/**
	 * The selected flag is passed to lifecycleDelegate as given.
	 */
	override fun onDetailChanged(detail: ProductWrapper.ProductDetail, selected: Boolean) { lifecycleDelegate.onDetailChanged(detail, selected) }

	override fun onDetailClicked(detail: ProductWrapper.ProductDetail) {
        // The ProductDetail object itself is placed in args, not a copy of its fields.
        val args = arrayOf<Any?>(this, detail)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, -284867117, seed2, DispatchSeed.next(), 284867131, args, seed3)
    }

	override fun onDetailShown(detail: ProductWrapper.ProductDetail, shown: Boolean) { lifecycleDelegate.onDetailShown(detail, shown) }

	/**
	 * Unlike the other ad members, this one does not call membershipPopupDelegate directly. The
	 * BaseViewModel goes into args after the receiver.
	 */
	override fun setSomeMembershipBottomSheetPopupAdBaseViewModel(vm: BaseViewModel) { // AdBottomsheetDelegate
        val args = arrayOf<Any?>(this, vm)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, 1005175014, seed2, DispatchSeed.next(), -1005174995, args, seed3)
    }

	override fun setSomeMembershipBottomSheetPopupAdParam(
        wgIdx: Long,
        wsIdx: Long,
        ncdIdx: Long,
        price: Long,
    ) {
        // The four Long values are boxed in declaration order, so args holds five elements in
        // total with the receiver first.
        val args = arrayOf<Any?>(this, wgIdx, wsIdx, ncdIdx, price)
        val seed1 = DispatchSeed.next()
        val seed2 = DispatchSeed.next()
        val seed3 = DispatchSeed.next()
        dispatch(seed1, -1713420736, seed2, DispatchSeed.next(), 1713420742, args, seed3)
    }

	/**
	 * The Activity is handed to the zzim delegate to show the snackbar.
	 */
	override fun showZzimSnackBar(activity: Activity) { // Zzim SnackBar Show
        zzimManagerDelegate.showZzimSnackBar(activity)
    }

	/**
	 * Forwards to lifecycleCallbacks, which is separate from lifecycleDelegate.
	 */
	override fun notifyCallbacks() { lifecycleCallbacks.notifyCallbacks() }

	/**
	 * The enabled flag goes unchanged to lifecycleDelegate.
	 */
	override fun toggle(enabled: Boolean) { lifecycleDelegate.toggle(enabled) }
}
