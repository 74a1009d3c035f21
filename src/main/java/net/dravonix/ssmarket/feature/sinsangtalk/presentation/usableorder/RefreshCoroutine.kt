/*
 * Suspend callback that calls adapter.retain() and then fragment.onRefresh() for each string; the
 * string itself is unused.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.usableorder

internal class RefreshCoroutine(private val fragment: ChatUsableOrderListFragment) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        fragment.adapter.retain()
        fragment.onRefresh()
    }
}
