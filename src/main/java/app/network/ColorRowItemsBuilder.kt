/*
 * Builds the lazy list of color group rows, one per entry in groups, each 32 dp high and shown as
 * selected when its index equals selectedIndex. A click on a row runs a ColorGridLoadAction. That
 * action is given the row's index and item along with the shared selection states, the grid and
 * list states, the column count, count, offset and loadedItems. Each row also draws behind itself
 * through a HeightRecorder built from loadedItems and its index. The row list and that action
 * share the selection states and loadedItems.
 */
package app.network

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.unit.dp

internal class ColorRowItemsBuilder(
    private val groups: List<ColorCount>,
    private val selectedIndex: MutableState<Int>,
    private val coroutineScope: ColorSelectionScope,
    private val selectedColor: MutableState<ColorNameProvider?>,
    private val gridState: LazyGridState,
    private val columnCount: Int,
    private val listState: LazyListState,
    private val count: Int,
    private val offset: Int,
    private val loadedItems: SnapshotStateList<HeightRecorder>,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // Constructor values are copied into locals before the item lambdas capture them.
        val gList = groups
        val sIndex = selectedIndex
        val coScope = coroutineScope
        val selColor = selectedColor
        val lsState = gridState
        val colCount = columnCount
        val listSt = listState
        val counts = count
        val off = offset
        val loadItems = loadedItems

        scope.items(
            count = gList.size,
            key = ColorContentTypeSelector(gList),
            contentType = OneContentTypeProvider(),
        ) { idx ->
            val item = gList[idx]
            // Reading sIndex.value inside the row content means a change of the selected index
            // recomposes the rows, so the highlight follows it.
            val isActive = idx == sIndex.value
            // Keyed on item and index, so a row whose index changes gets an action built with its
            // new index.
            val triggerAction = remember(item, idx) {
                ColorGridLoadAction(
                    index = idx,
                    coroutineScope = coScope,
                    selectedColor = selColor,
                    selectedIndex = sIndex,
                    gridState = lsState,
                    item = item,
                    columnCount = colCount,
                    listState = listSt,
                    count = counts,
                    offset = off,
                    loadedItems = loadItems
                )
            }

            // Keyed on the index alone. A row that keeps its index but shows a different item
            // keeps the same HeightRecorder.
            val recorder = remember(idx) {
                HeightRecorder(loadItems, idx)
            }

            // The fixed 32 dp height gives every row the same size whatever its label.
            DefaultColorGroupItem(
                label = item.name,
                onClick = triggerAction,
                modifier = Modifier
                    .height(32.dp)
                    .drawBehind(recorder),
                isSelected = isActive,
            )
        }
    }
}
