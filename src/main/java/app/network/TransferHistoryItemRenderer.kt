package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/**
 * LazyList 아이템 렌더러.
 */
class TransferHistoryItemRenderer(
  private val uiState: SinsangCashTransferHistoryUiState,
  private val onItemClick: (item: Any?) -> Unit,
  private val onAmountChange: (item: Any?, txStatus: Any?) -> Unit,
  private val onDetailClick: (item: Any?) -> Unit,
  private val onDownloadClick: (item: Any?) -> Unit,
) : (
  LazyItemScope,
  index: Int,
  ListViewType,
  Composer,
  changed: Int,
) -> Boolean {

  /**
   * Returns true only when this renderer drew the item, so a caller can try another renderer when
   * it gets false.
   */
  override fun invoke(
    scope: LazyItemScope,
    index: Int,
    item: ListViewType,
    composer: Composer,
    changed: Int,
  ): Boolean {
    return when (item) {
      is TransferHistoryEvents.ScreenUiState -> {
        // The split view is shown only when the item's memberPart equals the screen's memberPart.
        val showSplit = item.memberPart == uiState.memberPart
        TransferHistoryItem(
          item = item,
          memberPart = uiState.memberPart,
          showSplit = showSplit,
          onItemClick = onItemClick,
          onAmountChange = onAmountChange,
          onDetailClick = onDetailClick,
          onDownloadClick = onDownloadClick,
        )
        // Any other ListViewType falls through to false and nothing is drawn for it.
        true // 소비됨
      }
      else -> false // 처리되지 않음
    }
  }
}
