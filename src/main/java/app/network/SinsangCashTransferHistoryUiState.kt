package app.network

/**
 * 송금 내역 UI 상태.
 */
data class SinsangCashTransferHistoryUiState(
  val isRefreshing: Boolean,
  val items: List<ListViewType>,
  val memberPart: String,
  val showDownloadButton: Boolean,
)
