/*
 * Exposes the fragment's goToBuyer navigation as a no-argument function value for use as a
 * callback.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

internal class GoToBuyerAction(private val fragment: SomeSinsangTalkChattableOrderListFragment) : () -> Unit {
    override fun invoke() {
        this.fragment.goToBuyer()
    }
}
