/*
 * Holds each badge count in its own MutableStateFlow and publishes read-only views, so the single
 * app-wide instance is the one source for all observers. Decrements clamp at zero, while sets and
 * increments store the value as given. Changes to the alarm count drive the my-page badge flag,
 * and the two get methods build derived flows in the caller's scope. clear resets everything,
 * including isCartCalled, which lets BadgeCounterDelegate fetch again on its next onStart.
 */
package app.network

import android.util.Log
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

@Singleton
class BadgeCounterImpl @Inject constructor() : BadgeCounter {

    /**
     * The setter is private, so only setCartCalled and clear can change this flag.
     */
    override var isCartCalled: Boolean = false
        private set

    // 상담톡채팅수
    private val talkCountFlow = MutableStateFlow(0)
    override val talkCount: StateFlow<Int> = talkCountFlow.asStateFlow()

    // 장바구니 상품개수
    private val cartCountFlow = MutableStateFlow(0)
    override val cartCount: StateFlow<Int> = cartCountFlow.asStateFlow()

    private val pendingCountFlow = MutableStateFlow(0)
    override val pendingCount: StateFlow<Int> = pendingCountFlow.asStateFlow()

    private val alarmNewCountFlow = MutableStateFlow(0)
    override val alarmNewCount: StateFlow<Int> = alarmNewCountFlow.asStateFlow()

    private val badgeVisibleFlow = MutableStateFlow(false)
    private val myPageBadgeVisible: StateFlow<Boolean> = badgeVisibleFlow.asStateFlow()

    private val tradeConfirmedCountFlow = MutableStateFlow(0)
    override val tradeConfirmedCount: StateFlow<Int> = tradeConfirmedCountFlow.asStateFlow()

    override fun setTalkCount(count: Int) {
        talkCountFlow.value = count
    }

    override fun decreaseTalkCount(count: Int) {
        // The result clamps at zero: with 2 chats, decreaseTalkCount(5) gives 0, not -3.
        talkCountFlow.value = (talkCountFlow.value - count).coerceAtLeast(0)
    }

    override fun setCartCount(count: Int) {
        cartCountFlow.value = count
    }

    override fun increaseCartCount(count: Int) {
        cartCountFlow.value += count
    }

    override fun decreaseCartCount(count: Int) {
        cartCountFlow.value = (cartCountFlow.value - count).coerceAtLeast(0)
    }

    override fun setPendingCount(count: Int) {
        pendingCountFlow.value = count
    }

    override fun increasePendingCount(count: Int) {
        pendingCountFlow.value += count
    }

    override fun decreasePendingCount(count: Int) {
        pendingCountFlow.value = (pendingCountFlow.value - count).coerceAtLeast(0)
    }

    override fun setAlarmNewCount(count: Int) {
        // Only a rise turns the badge flag on, and nothing here turns it off. Going from 2 to 5
        // makes the flag visible. Setting 0 leaves the flag as it was, but getMyPageBadgeVisible
        // then reports false because the count is zero.
        if (alarmNewCountFlow.value < count) badgeVisibleFlow.value = true
        alarmNewCountFlow.value = count
    }

    override fun increaseAlarmNewCount(count: Int) {
        val new = alarmNewCountFlow.value + count
        // This goes through setAlarmNewCount so that a rise also raises the badge flag.
        setAlarmNewCount(new)
    }

    override fun decreaseAlarmNewCount(count: Int) {
        val new = alarmNewCountFlow.value - count
        // The value is clamped before it is set: from 2, decreasing by 5 stores 0, and the flag is
        // not raised because 0 is not above 2.
        setAlarmNewCount(new.coerceAtLeast(0))
    }

    override fun setTradeConfirmedCount(count: Int) {
        tradeConfirmedCountFlow.value = count
    }

    override fun setBadgeVisible(visible: Boolean) {
        badgeVisibleFlow.value = visible
    }

    override fun setCartCalled(called: Boolean) {
        isCartCalled = called
    }

    override fun getCartTotal(
        viewScope: CoroutineScope,
    ): StateFlow<Int> {
        // When MemoryProbe.invoke() is true, one raw count is returned as is, chosen by
        // MemoryProbe.flag. Otherwise the sum is derived.
        return if (MemoryProbe.invoke()) {
            val first = ProbeToken.next()
            val second = ProbeToken.next()
            val third = ProbeToken.next()
            if (MemoryProbe.flag(ProbeToken.next(), arrayOf<Any?>(), 416788442, first, third, second, -416788437) as Boolean) {
                pendingCount
            } else {
                cartCount
            }
        } else {
            // Each call builds a new StateFlow in viewScope that collects only while subscribed.
            // Its initialValue gives the current sum at once, for example 3 cart + 2 pending = 5.
            combine(cartCount, pendingCount) { cart, pending ->
                cart + pending
            }.stateIn(
                scope = viewScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = cartCount.value + pendingCount.value
            )
        }
    }

    override fun getMyPageBadgeVisible(
        viewScope: CoroutineScope,
    ): StateFlow<Boolean> {
        return combine(
            myPageBadgeVisible,
            alarmNewCount,
        ) { badgeVisible, alarmNewCount ->
            badgeVisible && alarmNewCount > 0
        }.stateIn(
            scope = viewScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = myPageBadgeVisible.value && alarmNewCount.value > 0
        )
    }

    override fun clear() {
        // The values about to be discarded are logged at error level before the reset.
        Log.e( "SomeBadgeDelegate", """
            remove some badge!!
            someAlarmSinsangTalkCount : ${talkCount.value}
            someSsmCartCount : ${cartCount.value}
            someSsdCartCount : ${pendingCount.value}
            someAlarmNewCount : ${alarmNewCount.value}
            someMainTabMyPageBadgeVisible : ${myPageBadgeVisible.value}
            someTradeConfirmedCount : ${tradeConfirmedCount.value}
            isSomeCartCalled : $isCartCalled
            """.trimIndent() )

        talkCountFlow.value = 0
        cartCountFlow.value = 0
        pendingCountFlow.value = 0
        alarmNewCountFlow.value = 0
        badgeVisibleFlow.value = false
        tradeConfirmedCountFlow.value = 0
        // Resetting this flag lets the next onStart in BadgeCounterDelegate fetch counts again.
        isCartCalled = false
    }

}
