/*
 * Removes from the fragment's adapter the first row whose OrderItem carries the captured order
 * number. It runs as a suspend block in a coroutine scope and removes at most one row.
 */
package net.dravonix.ssmarket.feature.dome.orderlist.presentation.sto

import app.network.OrderResponse as OrderListState
import kotlinx.coroutines.CoroutineScope

/** Removes the order with the captured order number from the list. */
internal class OrderItemRemover(
    private val ordernum: Any?,
    private val fragment: DomeOrderListSTOFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The captured value must be a Long, since the cast throws when it is null or of another
        // type.
        val ordernumValue = ordernum as Long
        val iterator = fragment.adapter.dataOfItems.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.obj is OrderListState.OrderItem) {
                if ((item.obj as OrderListState.OrderItem).ordernum == ordernumValue) {
                    fragment.adapter.removeItem(index)
                    // Stopping right after the removal keeps the iterator from advancing over a
                    // list that has just changed.
                    break
                }
            }
            // index counts every row, orders or not, so it stays equal to the adapter position of
            // the current item.
            index++
        }
    }
}
