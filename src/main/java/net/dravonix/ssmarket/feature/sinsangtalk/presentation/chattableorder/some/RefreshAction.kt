/*
 * Exposes the fragment's onRefresh as a no-argument function value for use as a refresh callback.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

internal class RefreshAction(private val fragment: SomeSinsangTalkChattableOrderListFragment) : () -> Unit {
    override fun invoke() {
        this.fragment.onRefresh()
    }
}
