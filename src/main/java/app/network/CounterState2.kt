package app.network

/**
 * Holds the counter screen state; selectedIndex indexes monthKeys.
 */
data class CounterState2(
    val status: Status2 = Status2.Loading,
    val items: List<SettlementItemUiModel> = emptyList(),
    val monthKeys: List<Long> = CalendarMonths.monthTimestamps(true),
    var selectedIndex: Int = -1,
    val amount: Long = 0,
) {
    /**
     * With an empty month list, lastIndex is -1, so the index stays -1.
     */
    init {
        // -1 means no month chosen yet: select the last one.
        if (selectedIndex == -1) selectedIndex = monthKeys.lastIndex
    }
}
