/*
 * Casts each collected value to KeyedRequest; for the order-detail event key it opens order detail
 * with extraA as a one-item Long list, ignoring other keys.
 */
package app.network

import kotlin.collections.arrayListOf
import kotlinx.coroutines.flow.FlowCollector

class FgiCClosure5x3<T>(private val fragment: SinsangCashSaveHistoryFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as KeyedRequest
        when(event.key) {
            "EVENT_MOVE_TO_SOME_ORDER_DETAIL_SSD" -> {
                OrderDetailLauncher2.startWithList(OrderDetailLauncher2, fragment.requireActivity(), arrayListOf(event.extraA as Long))
            }
        }
    }
}
