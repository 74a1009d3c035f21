/*
 * Passes an integer index straight to the fragment's goToStoreOrderDetail, and no range check
 * happens at this step.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chattableorder.some

internal class GoToStoreOrderDetailAction(private val fragment: SomeSinsangTalkChattableOrderListFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        this.fragment.goToStoreOrderDetail(index)
    }
}
