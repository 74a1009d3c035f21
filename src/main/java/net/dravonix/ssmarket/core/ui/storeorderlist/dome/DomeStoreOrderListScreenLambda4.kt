/*
 * A (Long) -> Unit callback that discards its id and does nothing.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome

class DomeStoreOrderListScreenLambda4 : (Long) -> Unit {
    override fun invoke(id: Long) = Unit
}
