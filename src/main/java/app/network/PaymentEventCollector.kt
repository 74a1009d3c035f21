/*
 * Watches a flow of UiEvent values and acts on one kind of event: an after-payment event whose
 * string payload contains the detail marker. For that event it opens the order detail screen and
 * closes the activity.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class PaymentEventCollector<T>(private val activity: SSDPayActivity) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val event = value as UiEvent
        if (event.name != "EVENT_AFTER_SSD_PAYMENT") return
        // A null or non-string payload becomes empty, so the next check ignores it.
        val payload = event.payload as? String ?: ""
        if (!payload.contains("goDetail@")) return

        activity.post {
            activity.prepareNavigation()
            // For "goDetail@42" the id is 42, while an unparsable suffix such as "abc" gives 0.
            val orderId = try {
                // Drop the "goDetail@" prefix
                payload.substring(9).toLong()
            } catch (_: Exception) {
                0L
            }
            activity.swipeRefreshLayout().isRefreshing = false
            activity.navigateToDetail(orderId)
            activity.finish()
        }
    }
}
