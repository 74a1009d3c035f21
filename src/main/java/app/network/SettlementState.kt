/*
 * Holds settlement screen state, with defaults describing the loading state. selectedIndex is the
 * only mutable field, and it is normalized when the object is built.
 */
package app.network

data class SettlementState(
    val status: Status2 = Status2.Loading,
    val items: List<SettlementItem2> = emptyList(),
    val ids: List<Long> = CalendarMonths.months(false),
    var selectedIndex: Int = -1,
    val totalAmount: Long = 0L,
    val paidAmount: Long = 0L,
    val balance: Long = 0L,
    val title: String = "",
    val subtitle: String = "",
    val note: String = "",
) {
    /**
     * If ids holds 12 entries, -1 becomes 11; an empty ids list leaves it at -1. Because copy()
     * calls the constructor, passing -1 to copy() resolves the same way.
     */
    init {
        // -1 selects the last entry
        if (selectedIndex == -1) {
            selectedIndex = ids.size - 1
        }
    }
}
