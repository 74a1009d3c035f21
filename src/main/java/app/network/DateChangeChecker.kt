package app.network

import java.util.Date

class DateChangeChecker(
    private val exchangeListState: ExchangeListState,
    private val index: Int,
    private val item: ListViewType,
) : Function0<Boolean> {
    // True unless the previous entry is an item with the same date.
    override fun invoke(): Boolean {
        // At index 0 the lookup gives null, so the first entry always counts as a new date.
        val previous = exchangeListState.items.getOrNull(index - 1)
        // A non-item entry, such as a header, also starts a new date group.
        if (previous !is AudioFxState) {
            return true
        }
        // Both dates go through the same fetch, so this compares them at whatever precision
        // DateUtils.fetch returns.
        val previousDate = DateUtils.fetch(previous.timestamp) as Date?
        return (DateUtils.fetch((item as AudioFxState).timestamp) as Date?) != previousDate
    }
}
