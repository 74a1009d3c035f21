package app.network

import kotlinx.parcelize.Parcelize

/** The cash transfer history's screen state (refreshing, rows, the member's part, download button). */
typealias TransferHistoryUiState = SinsangCashTransferHistoryUiState

/** A transfer row as the history's item composable and its screen callbacks take it. */
typealias ConnectionInfo = TransferHistoryEvents.ScreenUiState

/**
 * A page of the member's cash transfers as the transfer history call answers it, and its rows.
 * The field names are a guess: no file gives the answer's JSON.
 */
class TransferHistoryEvents(private val items: List<ScreenUiState> = emptyList()) {
    fun items(): List<ScreenUiState> = items

    /**
     * One transfer: the other member's name, its status (`REQUEST`, `SUCCESS`, `FAIL`, `CANCEL`), the
     * amount (positive when received), when it was asked and confirmed (0 while unconfirmed), and the
     * member part it was made under.
     */
    @Parcelize
    class ScreenUiState(
        val receiverName: String = "",
        var status: String = "",
        val amount: Long = 0L,
        val requestedAt: Long = 0L,
        val confirmedAt: Long = 0L,
        val memberPart: String = "",
    ) : ListViewType(ListViewType.TYPE_ITEM_1)
}
