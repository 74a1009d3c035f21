/*
 * A goods detail view model that meets six interfaces by forwarding count, selection, refresh and
 * event calls to delegate objects held in its fields. Every forwarding method first advances the
 * shared companion counters by fixed odd steps modulo 128 and tests their parity before returning
 * the delegate's value. The remaining methods pass the receiver and any parameters in an array,
 * with four KlaxonException.onTransact values and two integer constants, to dispatch, and cast
 * whatever it returns. Because the counters live in the companion, all instances of the class
 * advance the same values.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice

import com.beust.klaxon.KlaxonException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import menu.AnalyticsTracker
import menu.CartRepository
import menu.CountDelegate
import menu.CouponRepository
import menu.EventEmitter
import menu.EventHandler
import menu.GoodsDetailInfo
import menu.GoodsDetailState
import menu.GoodsOption
import menu.GoodsRepository
import menu.OptionRepository
import menu.ReadableState
import menu.RefreshDelegate
import menu.SelectionDelegate
import menu.SelectionList
import menu.SelectionNotice
import menu.SelectionState
import menu.SelectionSummary
import menu.ViewModelEventDelegate
import menu.WritableState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.some.zzim.manager.ZzimManagerDelegate

/**
 * Interface members that have a matching delegate field go straight to that field. The rest, such
 * as isSelectionAvailable, isOptionRequired and initZzimManagerDelegate, go through dispatch
 * instead.
 */
class SChoiceGoodsDetailViewModel :
    BaseViewModel,
    CountDelegate,
    ZzimManagerDelegate,
    RefreshDelegate,
    ViewModelEventDelegate,
    SelectionDelegate {

    /**
     * Companion fields are static, so the guard counters are shared by every instance and by every
     * thread that calls into any of them.
     */
    companion object {
        private var dispatchKey: Int = 0

        // Parity guards: evenGuard always stays even and oddGuard always stays odd,
        // so the throwing branches that test them never run.
        private var evenGuard: Int = 0
        private var dispatchSeed: Long = 0L
        private var oddGuard: Int = 1
        private var dispatchOffset: Int = 0
    }

    private var initialized: Boolean = false
    private var refreshing: Boolean = false
    /**
     * Used only by refresh in this class.
     */
    private val refreshDelegate: RefreshDelegate
    /**
     * Receives both bindEvents and sendEvent unchanged.
     */
    private val eventDelegate: ViewModelEventDelegate
    /**
     * Backs the selection reads and the entry and item edits. Availability and option-required
     * checks do not reach it here.
     */
    private val selectionDelegate: SelectionDelegate
    private val goodsRepository: GoodsRepository
    private val optionRepository: OptionRepository
    private val cartRepository: CartRepository
    private val couponRepository: CouponRepository
    private val analyticsTracker: AnalyticsTracker
    /**
     * Every count getter and setter in this class, hasCount included, forwards to this field.
     */
    private val countDelegate: CountDelegate
    private val zzimManagerDelegate: ZzimManagerDelegate
    private val events: EventEmitter<Event>
    private val mutableDetailState: WritableState<GoodsDetailState>

    /**
     * From a fresh start, evenGuard 0 gives guard 105, so oddGuard becomes 105 and parity is 1.
     * The throwing branch is skipped and the second delegate call supplies the result.
     */
    override fun selectionState(): ReadableState<SelectionState> {
        val guard = evenGuard + 105
        oddGuard = guard % 128
        val parity = guard % 2
        val delegate = selectionDelegate
        if (parity == 0) {
            delegate.selectionState()
            throw NullPointerException()
        }
        return delegate.selectionState()
    }

    /**
     * Both steps add an odd constant to the odd oddGuard, so both results are even. Starting from
     * 1, guard is 6 and exitGuard is 32, so evenGuard ends at 32 and the summary is returned.
     */
    override fun selectionSummary(): ReadableState<SelectionSummary> {
        val guard = oddGuard + 5
        evenGuard = guard % 128
        val summary = selectionDelegate.selectionSummary()
        val exitGuard = oddGuard + 31
        evenGuard = exitGuard % 128
        if (exitGuard % 2 != 0) {
            throw ArithmeticException()
        }
        return summary
    }

    override fun selectionNotice(): ReadableState<SelectionNotice> {
        val guard = evenGuard + 69
        oddGuard = guard % 128
        val parity = guard % 2
        val delegate = selectionDelegate
        if (parity == 0) {
            delegate.selectionNotice()
            throw NullPointerException()
        }
        return delegate.selectionNotice()
    }

    /**
     * Kotlin evaluates arguments left to right, so the inline fourth onTransact call is made after
     * the three locals. dispatch receives them in the order fourth, third, args, constant, first,
     * second, constant. Reordering the locals changes which value lands in which slot. The return
     * value is dropped.
     */
    fun obtainDetailList() {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, 2114227906, first, second, -2114227895)
    }

    /**
     * With oddGuard 1, guard is 18 (even), so the first throw is skipped. Then exitGuard is 18 +
     * 21 = 39 (odd), so the second is skipped and oddGuard becomes 39.
     */
    override fun cartCount(): ReadableState<Int> {
        val guard = oddGuard + 17
        evenGuard = guard % 128
        if (guard % 2 != 0) {
            countDelegate.cartCount()
            throw NullPointerException()
        }
        val count = countDelegate.cartCount()
        val exitGuard = evenGuard + 21
        oddGuard = exitGuard % 128
        if (exitGuard % 2 == 0) {
            throw NullPointerException()
        }
        return count
    }

    /**
     * No parity test here. From evenGuard 0, oddGuard becomes 85 and then 125 before the
     * delegate's state is returned.
     */
    override fun zzimCount(): ReadableState<Int> {
        val guard = evenGuard + 85
        oddGuard = guard % 128
        val count = countDelegate.zzimCount()
        val exitGuard = evenGuard + 125
        oddGuard = exitGuard % 128
        return count
    }

    /**
     * args holds the receiver, then option. Because of type erasure the cast checks only for
     * ReadableState, so a wrong element type would surface later, when values are read.
     */
    override fun optionQuantity(option: GoodsOption): ReadableState<Int> {
        val args = arrayOf<Any?>(this, option)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        @Suppress("UNCHECKED_CAST")
        return dispatch(KlaxonException.onTransact(), third, args, -736349731, first, second, 736349734) as ReadableState<Int>
    }

    /**
     * Same hand-off as optionQuantity, and the erased cast checks only for ReadableState.
     */
    override fun isOptionSelected(option: GoodsOption): ReadableState<Boolean> {
        val args = arrayOf<Any?>(this, option)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        @Suppress("UNCHECKED_CAST")
        return dispatch(KlaxonException.onTransact(), third, args, 404386614, first, second, -404386607) as ReadableState<Boolean>
    }

    /**
     * guard is oddGuard + 87, which is even (1 + 87 = 88), so parity is 0 and no exception
     * follows. The delegate is called before the check either way.
     */
    override fun reviewCount(): ReadableState<Int> {
        val guard = oddGuard + 87
        evenGuard = guard % 128
        val parity = guard % 2
        val count = countDelegate.reviewCount()
        if (parity != 0) {
            throw ArithmeticException()
        }
        return count
    }

    /**
     * evenGuard + 19 is odd, for example 88 + 19 = 107, so the count is returned.
     */
    override fun qnaCount(): ReadableState<Int> {
        val guard = evenGuard + 19
        oddGuard = guard % 128
        val parity = guard % 2
        val count = countDelegate.qnaCount()
        if (parity == 0) {
            throw ArithmeticException()
        }
        return count
    }

    /**
     * evenGuard + 125 is odd, so parity is 1 and the delegate's count is returned.
     */
    override fun couponCount(): ReadableState<Int> {
        val guard = evenGuard + 125
        oddGuard = guard % 128
        val parity = guard % 2
        val count = countDelegate.couponCount()
        if (parity == 0) {
            throw ArithmeticException()
        }
        return count
    }

    /**
     * A non-null cast: a null from dispatch throws NullPointerException, and any other type throws
     * ClassCastException.
     */
    fun goodsDetailInfo(): GoodsDetailInfo {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        return dispatch(KlaxonException.onTransact(), third, args, 1195810984, first, second,
            -1195810969) as GoodsDetailInfo
    }

    /**
     * The cast is unchecked past ReadableState itself, as in optionQuantity.
     */
    fun detailState(): ReadableState<GoodsDetailState> {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        @Suppress("UNCHECKED_CAST")
        return dispatch(KlaxonException.onTransact(), third, args, 992415947, first, second, -992415943) as ReadableState<GoodsDetailState>
    }

    /**
     * guard is even, so only the second call runs and the handler is bound once per call.
     */
    override fun bindEvents(viewModel: BaseViewModel, handler: EventHandler) {
        val guard = oddGuard + 39
        evenGuard = guard % 128
        val parity = guard % 2
        if (parity != 0) {
            eventDelegate.bindEvents(viewModel, handler)
            throw NullPointerException()
        }
        eventDelegate.bindEvents(viewModel, handler)
    }

    /**
     * saveFun is placed in args and is not invoked by this method itself.
     */
    override fun initZzimManagerDelegate(saveFun: (String, () -> Unit) -> Unit) {
        val args = arrayOf<Any?>(this, saveFun)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, -1436715809, first, second, 1436715818)
    }

    /**
     * The delegate refresh runs before the parity check. evenGuard + 97 is odd, so the check
     * passes.
     */
    override fun refresh() {
        val guard = evenGuard + 97
        oddGuard = guard % 128
        val parity = guard % 2
        refreshDelegate.refresh()
        if (parity == 0) {
            throw ArithmeticException()
        }
    }

    /**
     * A null result throws NullPointerException at the cast, and a non-Boolean result throws
     * ClassCastException.
     */
    fun checkReady(): Boolean {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        return dispatch(KlaxonException.onTransact(), third, args, 29713861, first, second,
            -29713856) as Boolean
    }

    /**
     * No delegate is consulted directly; the Boolean comes only from dispatch.
     */
    override fun isSelectionAvailable(): Boolean {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        return dispatch(KlaxonException.onTransact(), third, args, -336303399, first, second,
            336303399) as Boolean
    }

    /**
     * Both evenGuard + 81 and evenGuard + 5 are odd, so the delegate's state from the else branch
     * is returned.
     */
    override fun isSelectionVisible(): ReadableState<Boolean> {
        val guard = evenGuard + 81
        oddGuard = guard % 128
        val visible: ReadableState<Boolean>
        if (guard % 2 == 0) {
            visible = selectionDelegate.isSelectionVisible()
            throw ArithmeticException()
        } else {
            visible = selectionDelegate.isSelectionVisible()
        }
        val exitGuard = evenGuard + 5
        oddGuard = exitGuard % 128
        if (exitGuard % 2 == 0) {
            throw NullPointerException()
        }
        return visible
    }

    /**
     * suspendCoroutineUninterceptedOrReturn uses the dispatch result as the answer. If that result
     * is COROUTINE_SUSPENDED, the caller stays suspended until the continuation passed in args is
     * resumed.
     */
    suspend fun awaitResult(): Boolean = suspendCoroutineUninterceptedOrReturn { continuation ->
        val args = arrayOf<Any?>(this, continuation)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, 474329908, first, second,
            -474329887)
    }

    /**
     * evenGuard + 39 is odd, so the value from the delegate is returned unchanged.
     */
    override fun hasCount(): Boolean {
        val guard = evenGuard + 39
        oddGuard = guard % 128
        val parity = guard % 2
        val result = countDelegate.hasCount()
        if (parity == 0) {
            throw ArithmeticException()
        }
        return result
    }

    /**
     * Same null and type rules for the cast as checkReady.
     */
    override fun isOptionRequired(): Boolean {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        return dispatch(KlaxonException.onTransact(), third, args, 2095997823, first, second,
            -2095997822) as Boolean
    }

    /**
     * count passes through without a range check. guard (oddGuard + 63) and exitGuard (oddGuard +
     * 45) are both even, so neither throw runs.
     */
    override fun setCartCount(count: Int) {
        val guard = oddGuard + 63
        evenGuard = guard % 128
        if (guard % 2 != 0) {
            countDelegate.setCartCount(count)
            throw ArithmeticException()
        } else {
            countDelegate.setCartCount(count)
        }
        val exitGuard = oddGuard + 45
        evenGuard = exitGuard % 128
        if (exitGuard % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * evenGuard + 117 is odd, so the call finishes after forwarding.
     */
    override fun setZzimCount(count: Int) {
        val guard = evenGuard + 117
        oddGuard = guard % 128
        val parity = guard % 2
        countDelegate.setZzimCount(count)
        if (parity == 0) {
            throw ArithmeticException()
        }
    }

    /**
     * oddGuard + 91 is even, so parity is 0 after the delegate has stored the count.
     */
    override fun setReviewCount(count: Int) {
        val guard = oddGuard + 91
        evenGuard = guard % 128
        val parity = guard % 2
        countDelegate.setReviewCount(count)
        if (parity != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * oddGuard + 103 is even, so the NullPointerException is not reached.
     */
    override fun setQnaCount(count: Int) {
        val guard = oddGuard + 103
        evenGuard = guard % 128
        val parity = guard % 2
        countDelegate.setQnaCount(count)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Both guards add odd constants to the odd oddGuard, for example 1 + 93 = 94 and 1 + 125 =
     * 126, so they are even and the else path runs.
     */
    override fun selectItem(id: Long) {
        val guard = oddGuard + 93
        evenGuard = guard % 128
        if (guard % 2 != 0) {
            selectionDelegate.selectItem(id)
            throw ArithmeticException()
        } else {
            selectionDelegate.selectItem(id)
        }
        val exitGuard = oddGuard + 125
        evenGuard = exitGuard % 128
        if (exitGuard % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * exitGuard is evenGuard + 53, which is odd, so the method returns after the delegate removes
     * id.
     */
    override fun deselectItem(id: Long) {
        val guard = evenGuard + 65
        oddGuard = guard % 128
        selectionDelegate.deselectItem(id)
        val exitGuard = evenGuard + 53
        oddGuard = exitGuard % 128
        if (exitGuard % 2 == 0) {
            throw ArithmeticException()
        }
    }

    /**
     * Receiver-only hand-off with the result discarded, like obtainDetailList.
     */
    fun refreshFrame() {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, -892606665, first, second, 892606678)
    }

    /**
     * No parity test. quantity is passed before id, matching the delegate's parameter order.
     */
    override fun changeQuantity(quantity: Int, id: Long) {
        val guard = oddGuard + 27
        evenGuard = guard % 128
        selectionDelegate.changeQuantity(quantity, id)
        val exitGuard = oddGuard + 87
        evenGuard = exitGuard % 128
    }

    /**
     * Receiver-only hand-off to dispatch; nothing is returned.
     */
    fun refreshOrderGroup() {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, -18628879, first, second, 18628897)
    }

    override fun clearSelection() {
        val guard = oddGuard + 15
        evenGuard = guard % 128
        val parity = guard % 2
        selectionDelegate.clearSelection()
        if (parity != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * Same pattern as refreshOrderGroup, differing only in the two constants.
     */
    fun refreshOption() {
        val args = arrayOf<Any?>(this)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, -904240671, first, second, 904240690)
    }

    /**
     * oddGuard + 103 is even, so the count is stored and the method returns.
     */
    override fun setCouponCount(count: Int) {
        val guard = oddGuard + 103
        evenGuard = guard % 128
        val parity = guard % 2
        countDelegate.setCouponCount(count)
        if (parity != 0) {
            throw NullPointerException()
        }
    }

    /**
     * The exit step reads the oddGuard just written. From 0, oddGuard becomes 81, exitGuard is 180
     * and evenGuard ends at 52, which is even, so no throw.
     */
    override fun setTotalCount(count: Int) {
        val guard = evenGuard + 81
        oddGuard = guard % 128
        countDelegate.setTotalCount(count)
        val exitGuard = oddGuard + 99
        evenGuard = exitGuard % 128
        if (exitGuard % 2 != 0) {
            throw ArithmeticException()
        }
    }

    /**
     * The Int is boxed into args next to the receiver before the hand-off.
     */
    override fun updateOptionState(updateOptionState: Int) {
        val args = arrayOf<Any?>(this, updateOptionState)
        val first = KlaxonException.onTransact()
        val second = KlaxonException.onTransact()
        val third = KlaxonException.onTransact()
        dispatch(KlaxonException.onTransact(), third, args, -435196578, first, second, 435196586)
    }

    /**
     * guard is even, so the else branch sends message once.
     */
    override fun sendEvent(message: String) {
        val guard = oddGuard + 101
        evenGuard = guard % 128
        val parity = guard % 2
        if (parity != 0) {
            eventDelegate.sendEvent(message)
            throw ArithmeticException()
        } else {
            eventDelegate.sendEvent(message)
        }
        val exitGuard = oddGuard + 67
        evenGuard = exitGuard % 128
    }

    /**
     * evenGuard + 41 is odd, so the throwing branch is skipped and entry is updated once with
     * checked.
     */
    override fun updateEntry(entry: SelectionList.Entry, checked: Boolean) {
        val guard = evenGuard + 41
        oddGuard = guard % 128
        val parity = guard % 2
        if (parity == 0) {
            selectionDelegate.updateEntry(entry, checked)
            throw NullPointerException()
        }
        selectionDelegate.updateEntry(entry, checked)
        val exitGuard = evenGuard + 101
        oddGuard = exitGuard % 128
    }

    /**
     * oddGuard + 75 is even, so removal finishes without the NullPointerException.
     */
    override fun removeEntry(entry: SelectionList.Entry) {
        val guard = oddGuard + 15
        evenGuard = guard % 128
        selectionDelegate.removeEntry(entry)
        val exitGuard = oddGuard + 75
        evenGuard = exitGuard % 128
        if (exitGuard % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * oddGuard + 121 is even, for example 1 + 121 = 122, so the expanded state is passed and the
     * method returns.
     */
    override fun toggleEntry(entry: SelectionList.Entry, expanded: Boolean) {
        val guard = oddGuard + 5
        evenGuard = guard % 128
        selectionDelegate.toggleEntry(entry, expanded)
        val exitGuard = oddGuard + 121
        evenGuard = exitGuard % 128
        if (exitGuard % 2 != 0) {
            throw NullPointerException()
        }
    }
}
