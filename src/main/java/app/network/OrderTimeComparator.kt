/*
 * Supplies the ordering that SendQueue uses to sort each talk group's orders.
 */
package app.network

// Orders by creation time, newest first.
class OrderTimeComparator : Comparator<DeliveryOrderList.DeliveryOrder> {
    override fun compare(
            a: DeliveryOrderList.DeliveryOrder,
            b: DeliveryOrderList.DeliveryOrder,
    ): Int {
        // Swapping a and b reverses the natural order, so createAt 200 sorts before 100.
        return compareValues(b.getCreateAt(), a.getCreateAt())
    }
}
