/*
 * A (Long) -> Unit callback that ignores its id and does nothing.
 */
package net.dravonix.ssmarket.core.ui.storeorderlist.dome

class DomeStoreOrderListScreenLambda11 : (Long) -> Unit {
    override fun invoke(id: Long) = Unit
}
