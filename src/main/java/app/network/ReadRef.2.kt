/*
 * Function wrapper that forwards a Long argument to the ssd view model's read method.
 */
package app.network

import net.dravonix.ssmarket.feature.some.orderlist.presentation.local.ssd.SomeOrderListSSDViewModel

internal class ReadRef(
    private val receiver: SomeOrderListSSDViewModel,
) : (Long) -> Unit {
    override fun invoke(p1: Long) = receiver.read(p1)
}
