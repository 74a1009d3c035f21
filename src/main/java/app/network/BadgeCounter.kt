/*
 * Defines a shared store of badge counts, each exposed as a read-only StateFlow. Alongside them
 * are setters and step changes, two derived flows that need a caller scope, a cart-fetched flag
 * and a reset.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface BadgeCounter {
    val alarmNewCount: StateFlow<Int>
    val talkCount: StateFlow<Int>
    val pendingCount: StateFlow<Int>
    val cartCount: StateFlow<Int>
    val tradeConfirmedCount: StateFlow<Int>
    val isCartCalled: Boolean

    fun getCartTotal(viewScope: CoroutineScope): StateFlow<Int>

    fun getMyPageBadgeVisible(viewScope: CoroutineScope): StateFlow<Boolean>

    fun setTalkCount(count: Int)
    fun decreaseTalkCount(count: Int)

    fun setCartCount(count: Int)
    /**
     * The defaults of 1 declared here also apply to every implementation, since a Kotlin override
     * cannot redeclare default values.
     */
    fun increaseCartCount(count: Int = 1)
    fun decreaseCartCount(count: Int = 1)

    fun setPendingCount(count: Int)
    fun increasePendingCount(count: Int = 1)
    fun decreasePendingCount(count: Int = 1)

    fun setAlarmNewCount(count: Int)
    fun increaseAlarmNewCount(count: Int = 1)
    fun decreaseAlarmNewCount(count: Int = 1)

    fun setTradeConfirmedCount(count: Int)

    fun setBadgeVisible(visible: Boolean)
    fun setCartCalled(called: Boolean)

    fun clear()
}
