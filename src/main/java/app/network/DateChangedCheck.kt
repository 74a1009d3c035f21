/*
 * Decides whether the order at index begins a new date group. It is true when no item comes before
 * it, as at index 0 where getOrNull(-1) is null, or when the item before it is not an order;
 * otherwise it compares the two dates.
 */
package app.network

/**
 * True unless the previous item is an order with the same date as this one.
 */
internal class DateChangedCheck(
    private val holder: ListHolder,
    private val index: Int,
    private val item: ListItem,
) : () -> Boolean {
    override fun invoke(): Boolean {
        val current = holder.items
        val prevIndex = index - 1
        val isChanged = run currentItemIsNewDay@{
            val prevItem = (current.getOrNull(prevIndex)) ?: run {
                return@currentItemIsNewDay true
            }
            if (prevItem is InternalConnectionItem) {
                val prevDate = prevItem.orderedAt
                    .getDate()

                // Precondition: item must be an InternalConnectionItem, or this cast throws
                // ClassCastException.
                val currentDate = (item as InternalConnectionItem).orderedAt
                    .getDate()

                return@currentItemIsNewDay currentDate != prevDate
            }
            true
        }
        return isChanged
    }
}
