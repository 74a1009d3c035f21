/*
 * Suspend block that, given a goDetail URL, clears the refresh spinner, opens that order's detail
 * screen and then finishes the activity.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class SsdPayUrlCoroutine(
    private val activity: SSDPayActivity,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.prepareNavigation()
        // For "goDetail@42" the id is 42, and any unparsable suffix falls back to 0.
        val orderId = try {
            // Drop the "goDetail@" prefix
            url.substring(9).toLong()
        } catch (_: Exception) {
            0L
        }
        activity.swipeRefreshLayout().isRefreshing = false
        activity.navigateToDetail(orderId)
        activity.finish()
    }
}
