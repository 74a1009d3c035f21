/*
 * Renders one transfer history LazyList entry and reports whether it handled it. ScreenUiState
 * entries are drawn through TransferHistoryItem with the stored state and callbacks; any other
 * ListViewType returns false so the caller can render it another way.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * LazyList 아이템 렌더러.
 */
class TransferHistoryItemRenderer(
  private val uiState: SinsangCashTransferHistoryUiState,
  private val onItemClick: (ConnectionInfo) -> Unit,
  private val onAmountChange: (Long, Long) -> Unit,
  private val onDetailClick: (ConnectionInfo) -> Unit,
  private val onDownloadClick: (ConnectionInfo) -> Unit,
) {

  @Composable
  operator fun invoke(
    scope: LazyItemScope,
    index: Int,
    item: ListViewType,
  ): Boolean {
    return when (item) {
      is TransferHistoryEvents.ScreenUiState -> {
        // isFirst is true only when the item's memberPart equals the screen's memberPart.
        val showSplit = item.memberPart == uiState.memberPart
        // Callbacks change names here: onAmountChange becomes onCancel, onDetailClick becomes
        // onPay and onDownloadClick becomes onShowFail.
        TransferHistoryItem(
          info = item,
          queuePos = uiState.memberPart,
          isFirst = showSplit,
          onItemClicked = onItemClick,
          onCancel = onAmountChange,
          onPay = onDetailClick,
          onShowFail = onDownloadClick,
        )
        true // 소비됨
      }
      else -> false // 처리되지 않음
    }
  }
}
