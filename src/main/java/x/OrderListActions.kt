package x

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** What the SS-delivery order list's view model hands on: its top bar. */
interface OrderListActions {
    val topBarController: OrderListTopBar
}

/** The SS-delivery order list's top row count: the unread orders of the last page loaded. */
class OrderListTopBar @Inject constructor() : OrderListActions {
    private val unreadCount = MutableStateFlow(0)

    override val topBarController: OrderListTopBar get() = this

    fun topBottomListener(): StateFlow<Int> = unreadCount

    fun setUnreadCount(count: Int) {
        unreadCount.value = count
    }
}
