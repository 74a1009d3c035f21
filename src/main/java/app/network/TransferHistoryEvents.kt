package app.network

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The cash transfer history's screen state (refreshing, rows, the member's part, download button). */
typealias TransferHistoryUiState = SinsangCashTransferHistoryUiState

/** A transfer row as the history's item composable and its screen callbacks take it. */
typealias ConnectionInfo = TransferHistoryEvents.ScreenUiState

/**
 * A page of the member's cash transfers as the transfer history call answers it, and its rows.
 * The JSON names are a guess: no file gives the answer's fields.
 */
class TransferHistoryEvents(
    @SerializedName("data") private val items: List<ScreenUiState> = emptyList(),
) : ApiResponse2() {
    fun items(): List<ScreenUiState> = items

    /**
     * One transfer: its id, the receiving member's id and the other member's name, its status
     * (`REQUEST`, `SUCCESS`, `FAIL`, `CANCEL`), the amount (positive when received), when it was asked
     * and confirmed (0 while unconfirmed), the member part it was made under, and the other side's
     * store (a seller's store index, a buyer's shop index, the store's name).
     */
    @Parcelize
    class ScreenUiState(
        @SerializedName("id") val id: Long = 0L,
        @SerializedName("receiverId") val receiverId: String = "",
        @SerializedName("receiverName") val receiverName: String = "",
        @SerializedName("status") var status: String = "",
        @SerializedName("amount") val amount: Long = 0L,
        @SerializedName("requestedAt") val requestedAt: Long = 0L,
        @SerializedName("confirmedAt") var confirmedAt: Long = 0L,
        @SerializedName("memberPart") val memberPart: String = "",
        @SerializedName("domeStoreId") val domeStoreId: Long = 0L,
        @SerializedName("shopId") val shopId: Long = 0L,
        @SerializedName("store") val store: Store = Store(),
    ) : ListViewType(ListViewType.TYPE_ITEM_1) {
        /** A received transfer's confirmation: the time it was confirmed. */
        fun applyContent(confirmedAt: Long) {
            this.confirmedAt = confirmedAt
        }
    }

    @Parcelize
    class Store(@SerializedName("name") val name: String = "") : android.os.Parcelable
}

/** The answer to receiving a transfer: its detail's content is the time it was confirmed (a guess). */
class TransferConfirmResponse(@SerializedName("data") private val data: Data = Data()) : ApiResponse2() {
    fun data(): Data = data

    class Data(@SerializedName("detail") private val detail: Detail = Detail()) {
        fun detail(): Detail = detail
    }

    class Detail(@SerializedName("content") private val content: Long = 0L) {
        fun content(): Long = content
    }
}

/** The answer to cancelling (or refusing) a transfer: the transfer as it stands after (a guess). */
class TransferCancelResponse(
    @SerializedName("transfer") private val transfer: TransferHistoryEvents.ScreenUiState = TransferHistoryEvents.ScreenUiState(),
) : ApiResponse2() {
    fun transfer(): TransferHistoryEvents.ScreenUiState = transfer
}
