/*
 * DomeUploadTempSaveItems hands one remembered height state to both the size-change handler and
 * TempSaveItemsBoxContent, along with every callback. It fires onTransactCompleted once the list
 * reports completion. MainContent lays out goods in a LazyColumn keyed by goodsSrno, with each row
 * drawn by ItemsContentLambda.
 */
package app.network

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp

@Composable
fun DomeUploadTempSaveItems(
    modifier: Modifier = Modifier,
    tempSaveItemList: TempSaveItemList,
    onBack: () -> Unit,
    onComplete: () -> Unit,
    onSelect: (goodsSrno: Long) -> Unit,
    onDelete: (goodsSrno: Long) -> Unit,
    onClear: () -> Unit,
    onItemSelect: (goodsSrno: Long) -> Unit,
    onTransactCompleted: () -> Unit,
) {
    // Starts at 0.dp and survives recomposition. The same state object is shared by the size
    // handler and the box content.
    val height = remember { mutableStateOf(0.dp) }
    BoxWithConstraints(
        modifier = modifier
            .onSizeChanged(remember { SizeChangedHeightUpdater(height) }),
        content = TempSaveItemsBoxContent(
            tempSaveItemList,
            onBack,
            onComplete,
            onSelect,
            onDelete,
            onItemSelect,
            onTransactCompleted,
            onClear,
            height,
        ),
    )

    val isWorkDone = tempSaveItemList.items.isEmpty()
    // Re-runs when emptiness or completion changes. It calls onTransactCompleted only if
    // isCompleted is true at that launch, so an emptied but incomplete list does nothing.
    LaunchedEffect(isWorkDone, tempSaveItemList.isCompleted) {
        if (tempSaveItemList.isCompleted) {
            onTransactCompleted()
        }
    }
}

@Composable
private fun MainContent(
    items: List<TempSavedGoodsModel>,
    modifier: Modifier = Modifier,
    onSelect: (goodsSrno: Long) -> Unit,
    onDelete: (goodsSrno: Long) -> Unit,
    onItemSelect: (goodsSrno: Long) -> Unit
) {

    // Bottom-only padding of 12.dp follows the last row.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 12.dp)
    ) {
        // Rows are keyed by goodsSrno, so they are tracked by goods rather than position.
        // Duplicate goodsSrno values would clash as keys.
        items(
            count = items.size,
            key = IndexedItemMapper({ _, item: TempSavedGoodsModel -> item.goodsSrno }, items),
            contentType = ContentTypeFunction(items),
            itemContent = ItemsContentLambda(items, items, onSelect, onDelete, onItemSelect)
        )
    }
}
