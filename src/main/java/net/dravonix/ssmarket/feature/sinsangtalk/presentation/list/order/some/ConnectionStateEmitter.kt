package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list.order.some

import app.network.bPG

/**
 * When the talk list selects page 1 (the order page) while the main screen shows the talk tab,
 * loads the orders if none are shown yet.
 */
internal class ConnectionStateEmitter(
    private val fragment: SomeSinsangTalkChattableOrderListFragment,
) : bPG<Int> {
    /**
     * Any value other than 1, or another main tab shown, makes this emit a no-op.
     */
    override suspend fun emit(value: Int) {
        if (fragment.isChattableTab() && value == 1) {
            fragment.fetchOrdersIfEmpty()
        }
    }

}
