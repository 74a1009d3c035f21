/*
 * Keeps the chat screen's UI state in one PasswordFieldState flow and changes it only through
 * read-copy-retry loops, so that each update starts from the newest state. Menu, drawer, focus,
 * input text, loading flag and room status are all written this way. Retail-credit checks go to
 * the services repository. As a ValueSink and BadgeCounter it forwards some counts straight to the
 * injected valueSink. Other counts and the text operations go through dispatch, with an argument
 * array whose first element is usually this view model.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.MutableLiveData
import com.hosopy.actioncable.Consumer
import java.util.ArrayList
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import app.network.BadgeCounter
import app.network.BadgeType
import app.network.ChatRoomHolder
import app.network.FeatureFlag
import app.network.FeatureGate
import app.network.MemoryProbeLambda
import app.network.MessageList
import app.network.PasswordFieldState
import app.network.PlanType
import app.network.ProcessLambda
import app.network.ServicesAvailabilityRepository
import app.network.ValueSink

class ChatViewModel(
    private val servicesRepository: ServicesAvailabilityRepository,
    private val valueSink: ValueSink,
    private val badgeCounter: BadgeCounter,
) : BaseViewModel(), ValueSink, BadgeCounter {

    /**
     * Holds the screen's state; every mutator below replaces it with a PasswordFieldState.copy of
     * the value it just read.
     */
    private val fieldState: MutableStateFlow<PasswordFieldState>
    private val planState: MutableStateFlow<PlanType>
    private val textState: MutableStateFlow<String>
    private val fieldFlow: StateFlow<PasswordFieldState>
    private val flagState: MutableStateFlow<Boolean>

    private var chatRoom: ChatRoomHolder? = null

    private var counter: Int = 0

    private val messageList = MutableLiveData<MessageList>()

    private val events: MutableSharedFlow<MessageEvent>

    /**
     * Null until a consumer is assigned.
     */
    private var consumer: Consumer? = null
    /**
     * Starts false.
     */
    private var connectionReady: Boolean = false

    /**
     * Reads the current state, builds a copy with the loading flag in its second boolean slot, and
     * repeats while onTransact rejects the pair. A write from elsewhere between the read and the
     * update therefore causes a retry rather than being overwritten.
     */
    fun setLoading(loading: Boolean) {
        val state = fieldState
        var current: PasswordFieldState
        do {
            current = state.asInterface()
            // The last argument marks which fields keep their current values.
        } while (!state.onTransact(current, PasswordFieldState.copy(current, null, loading, false, false, false, false, null, false, null, false, null, 2045)))
    }

    /**
     * Same retry loop as setLoading, but the status goes into the first slot, which setLoading
     * leaves null, and a different final argument is passed.
     */
    fun updateRoomStatus(status: ChatRoomHolder.ChatRoomStatus) {
        val state = fieldState
        var current: PasswordFieldState
        do {
            current = state.asInterface()
        } while (!state.onTransact(current, PasswordFieldState.copy(current, status, false, false, false, false, false, null, false, null, false, null, 2046)))
    }

    /**
     * Returns false as soon as the FeatureGate check yields false. Otherwise it returns true only
     * when the repository reports RETAIL_CREDIT as unavailable.
     */
    suspend fun shouldOfferRetailCredit(): Boolean {
        val second = MemoryProbeLambda.value()
        val third = MemoryProbeLambda.value()
        val fourth = MemoryProbeLambda.value()
        // The three probe values are captured before the call and passed in a different order
        // (second, fourth, third). The result is cast to Boolean, so a non-Boolean result throws.
        if (!(FeatureGate.dispatch(MemoryProbeLambda.value(), arrayOf<Any?>(), 1409194189, second, fourth, third, -1409194187) as Boolean)) {
            return false
        }
        return !isRetailCreditEnabled()
    }

    private suspend fun isRmbsPromotionEnabled(): Boolean {

        return servicesRepository.isAvailable(FeatureFlag.RMBS_PROMOTION)
    }

    private suspend fun isRetailCreditEnabled(): Boolean {

        return servicesRepository.isAvailable(FeatureFlag.RETAIL_CREDIT)
    }

    // Opens the menu when no panel is shown, otherwise closes every panel.
    private fun toggleMenu(args: Array<Any?>): Any? {
        // Works on the view model passed as the first element of args, not necessarily the
        // receiver.
        val model = args[0] as ChatViewModel

        val current = model.fieldState.asInterface()
        // If either panel is open, the whole call reduces to closePanels and nothing else changes.
        if (current.isMenuOpen || current.isDrawerOpen) {

            model.closePanels()
            return null
        }

        // The state is read again inside the loop, so the menu flag is negated from the latest
        // value rather than from the one checked above.
        val state = model.fieldState
        var previous: PasswordFieldState
        do {
            previous = state.asInterface()
        } while (!state.onTransact(previous, PasswordFieldState.copy(previous, null, false, false, false, false, !previous.isMenuOpen, null, false, null, false, null, 1503)))
        return null
    }

    /**
     * Negates isDrawerOpen from the value read in the same loop pass, so two quick calls from
     * different threads cannot both write the same result.
     */
    fun toggleDrawer() {
        val state = fieldState
        var current: PasswordFieldState
        do {
            current = state.asInterface()
        } while (!state.onTransact(current, PasswordFieldState.copy(current, null, false, false, false, false, false, null, false, null, !current.isDrawerOpen, null, 1503)))

        // Reads the state again after the update and loads drawer items only when the drawer ended
        // up open. Closing the drawer loads nothing.
        if (fieldState.asInterface().isDrawerOpen) loadDrawerItems()
    }

    /**
     * Writes false into every boolean slot that toggleMenu and toggleDrawer set, using the same
     * final argument as those two.
     */
    fun closePanels() {
        val state = fieldState
        var current: PasswordFieldState
        do {
            current = state.asInterface()
        } while (!state.onTransact(current, PasswordFieldState.copy(current, null, false, false, false, false, false, null, false, null, false, null, 1503)))
    }

    /**
     * Uses the requester held in the current state, so focus goes to whichever requester that
     * state carries at the time of the call.
     */
    fun requestInputFocus() {

        fieldState.asInterface().focusRequester.requestFocus()
    }

    /**
     * Stores the whole TextFieldValue, text and selection together, through the same retry loop.
     */
    fun updateInput(value: TextFieldValue) {
        val state = fieldState
        var current: PasswordFieldState
        do {
            current = state.asInterface()
        } while (!state.onTransact(current, PasswordFieldState.copy(current, null, false, false, false, false, false, value, false, null, false, null, 1983)))
    }

    /**
     * Puts the focus flag in the slot after the input value, leaving the input slot null.
     */
    fun setFocused(focused: Boolean) {
        val state = fieldState
        var current: PasswordFieldState
        do {
            current = state.asInterface()
        } while (!state.onTransact(current, PasswordFieldState.copy(current, null, false, false, false, false, false, null, focused, null, false, null, 1919)))
    }

    /**
     * The arguments go to dispatch in order (first, second), and the result is cast to String; any
     * other result type throws ClassCastException.
     */
    private fun buildText(first: String, second: String): String {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        return dispatch(arrayOf<Any?>(first, second), ProcessLambda.value(),
            -1387910064, 1387910093, firstValue, secondValue, ProcessLambda.value()) as String
    }

    /**
     * submitText, applyTextPair, addItems and updateTextPair all put this view model first in the
     * array, followed by their own arguments, and discard the result.
     */
    fun submitText(text: String) {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        dispatch(arrayOf<Any?>(this, text), ProcessLambda.value(), -1183138519, 1183138537, firstValue, secondValue, ProcessLambda.value())
    }

    fun applyTextPair(first: String, second: String) {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        dispatch(arrayOf<Any?>(this, first, second), ProcessLambda.value(), 677207650, -677207624,
            firstValue, secondValue, ProcessLambda.value())
    }

    fun addItems(items: ArrayList<String>) {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        dispatch(arrayOf<Any?>(this, items), ProcessLambda.value(), 1585080969, -1585080950,
            firstValue, secondValue, ProcessLambda.value())
    }

    /**
     * Forwarded unchanged to valueSink; nothing is cached here.
     */
    override fun refreshCounts() {

        valueSink.refreshCounts()
    }

    /**
     * Unlike refreshCounts, this is routed through dispatch with only the view model as argument.
     */
    override fun clearCounts() {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        dispatch(arrayOf<Any?>(this), ProcessLambda.value(),
            -579746075, 579746096, firstValue, secondValue, ProcessLambda.value())
    }

    fun updateTextPair(first: String, second: String) {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        dispatch(arrayOf<Any?>(this, first, second), ProcessLambda.value(), -1662013571, 1662013591, firstValue, secondValue, ProcessLambda.value())
    }

    /**
     * These plain overrides return valueSink's own flows, so collectors observe its values
     * directly.
     */
    override fun unreadChatCount(): StateFlow<Int> = valueSink.unreadChatCount()

    override fun totalChatCount(): StateFlow<Int> = valueSink.totalChatCount()

    /**
     * The cast to StateFlow<Int> is not checked for the element type at runtime, so a mismatched
     * value would fail only when a collector reads it.
     */
    override fun noticeCount(): StateFlow<Int> {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        return dispatch(arrayOf<Any?>(this), ProcessLambda.value(), -1113375948, 1113375980,
            firstValue, secondValue, ProcessLambda.value()) as StateFlow<Int>
    }

    /**
     * The badge type travels as the second array element after the view model.
     */
    override fun hasNewBadge(type: BadgeType): StateFlow<Boolean> {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        return dispatch(arrayOf<Any?>(this, type), ProcessLambda.value(), -1096788092,
            1096788123, firstValue, secondValue, ProcessLambda.value()) as StateFlow<Boolean>
    }

    /**
     * isBadgeVisible and badgeCount pass the type straight through to valueSink.
     */
    override fun isBadgeVisible(type: BadgeType): StateFlow<Boolean> = valueSink.isBadgeVisible(type)

    override fun badgeCount(type: BadgeType): StateFlow<Int> = valueSink.badgeCount(type)

    /**
     * Routed through dispatch like noticeCount, with the same unchecked cast.
     */
    override fun orderCount(): StateFlow<Int> {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        return dispatch(arrayOf<Any?>(this), ProcessLambda.value(),
            1594968878, -1594968863, firstValue, secondValue, ProcessLambda.value()) as StateFlow<Int>
    }

    override fun cartCount(): StateFlow<Int> = valueSink.cartCount()

    override fun likeCount(): StateFlow<Int> = valueSink.likeCount()

    /**
     * Same dispatch pattern as orderCount, with its own pair of constants.
     */
    override fun couponCount(): StateFlow<Int> {
        val firstValue = ProcessLambda.value()
        val secondValue = ProcessLambda.value()
        return dispatch(arrayOf<Any?>(this), ProcessLambda.value(), 563867356, -563867328,
            firstValue, secondValue, ProcessLambda.value()) as StateFlow<Int>
    }

    /**
     * Forwarded to valueSink like cartCount and likeCount.
     */
    override fun alarmCount(): StateFlow<Int> = valueSink.alarmCount()
}
