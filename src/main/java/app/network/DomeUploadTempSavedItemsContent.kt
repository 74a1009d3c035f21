/*
 * Returns a box-scoped lambda, not drawn UI, for a list of temporarily saved items: a select-all
 * row, the item list and the close/delete bar in a column, with a refresh indicator after it. The
 * caller must invoke it inside a BoxWithConstraints, whose maxHeight caps the list, and owns the
 * MutableState that sets the indicator's height.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.ssmarket.core.ui.compose.component.image.isHttpImageFile
import net.dravonix.ssmarket.core.ui.compose.component.progress.RefreshIndicator

fun DomeUploadTempSavedItemsContent(
  state: TempSaveItemList,
  onSelectAll: () -> Unit,
  onDeselectAll: () -> Unit,
  onItemClick: (Long) -> Unit,
  onItemSelect: (Long) -> Unit,
  onItemLongClick: (Long) -> Unit,
  onClose: () -> Unit,
  onDelete: () -> Unit,
  refreshIndicatorHeight: MutableState<Dp>,
): @Composable BoxWithConstraintsScope.() -> Unit = {
  // The list may use 80% of the available height, minus the header and the bottom buttons.
  val collapsedHeight = (maxHeight.value * 0.8 - 4 * 16 - 80).toFloat().dp
  Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    // Every item other than the current one has to be selected.
    val allSelected =
      state.selectedItems.isNotEmpty() && state.items.all {
        // The current item counts as covered even if unselected. For items 1, 2, 3 with current 2
        // and selected {1, 3}, this is true. An empty selection is always false.
        it.wgIdx == state.currentItemId || state.selectedItems.any { item -> item.wgIdx == it.wgIdx }
      }

    SelectAllRow(selected = allSelected, onSelectAll = onSelectAll, onDeselectAll = onDeselectAll)
    Spacer(modifier = Modifier.height(4.0f.dp))
    // For maxHeight 800 dp, the list cap is 800 × 0.8 − 64 − 80 = 496 dp.
    TempSavedItemsContent(
      items =
        state.items.map {
          // isSelected tests equality against selectedItems, whereas allSelected matches by wgIdx;
          // only http images are resized to 200 by 200.
          TempSavedGoodsModel(
            id = it.wgIdx,
            name = it.name,
            time = it.regiDate,
            imageUrl = if (it.imageUrl.isHttpImageFile()) ImageUrlResizer.resize(it.imageUrl, 200, 200) else it.imageUrl,
            duplicated = it.isDisabled,
            isSelected = it in state.selectedItems,
            isCurrentItem = it.wgIdx == state.currentItemId,
          )
        },
      modifier = Modifier.heightIn(min = 0.0f.dp, max = collapsedHeight),
      onItemClick = onItemClick,
      onItemSelect = onItemSelect,
      onItemLongClick = onItemLongClick,
    )
    // Deletion is enabled by any non-empty selection.
    BottomButtonBar(isDeletionEnabled = state.selectedItems.isNotEmpty(), onClose = onClose, onDelete = onDelete)
  }

  val indicatorModifier =
    Modifier
      .fillMaxWidth()
      .height(refreshIndicatorHeight.value)
  RefreshIndicator(state.isLoading, indicatorModifier, true)
}
