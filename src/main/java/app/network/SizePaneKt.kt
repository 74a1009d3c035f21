/*
 * Builds the size input section. SizePane picks one of two panel layouts and fills it with a
 * horizontal row of offered size strings and a three-column grid of the chosen size names. Taps go
 * straight back through the caller's callbacks: an option tap sends the size string, and a grid
 * tap sends the chosen item's index. The caller holds both lists, so a change shows only after the
 * caller passes new lists.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.chipFilledSquareSmall02

@Composable
internal fun SizePane(
    sizeItems: List<ColorItem2>,
    sizeOptions: List<String>,
    keyValue: Int,
    category: SizeCategory?,
    request: KeyedRequest?,
    onSelect: (String) -> Unit,
    onRemoveItem: (Int) -> Unit,
    onSelectSize: () -> Unit,
    onInputDetailSize: () -> Unit,
) {
    // A null category and a category whose items() is empty both become null here, so either case
    // falls through to the simpler panel.
    val items = category?.items()?.takeIf { it.isNotEmpty() }
    if (items != null) {
        // When the category has items, the panel also offers the detail-size action. Its label
        // depends on keyValue: 3 picks the first label and 0 picks the second.
        LabeledPanel(
            title = "사이즈",
            required = true,
            valueMissing = sizeItems.isEmpty(),
            optionMissing = sizeOptions.isEmpty(),
            hint = "사이즈 선택",
            onHintClick = { onSelectSize() },
            optionalLabel = "사이즈 별 상세 사이즈 입력",
            optionalActionText = if (keyValue > 0) "입력완료" else "입력하기",
            onOptionalClick = { onInputDetailSize() },
            toastMessage = onSelectSize,
            valueField = GoodsInputField.SIZE,
            optionField = GoodsInputField.DETAIL_SIZE,
            request = request,
            optionListContent = { contentPadding ->
                HistoryCells(sizeOptions, contentPadding, onSelect)
            },
            historyContent = { contentPadding ->
                SizeCells(sizeItems.map { it.name }, contentPadding, onRemoveItem)
            }
        )
    } else {
        // Takes the same arguments as the labeled panel, minus the optional detail-size action and
        // its field.
        SelectionPanel(
            title = "사이즈",
            required = true,
            valueMissing = sizeItems.isEmpty(),
            optionMissing = sizeOptions.isEmpty(),
            hint = "사이즈 선택",
            onHintClick = { onSelectSize() },
            toastMessage = onSelectSize,
            valueField = GoodsInputField.SIZE,
            request = request,
            optionListContent = { contentPadding ->
                HistoryCells(sizeOptions, contentPadding, onSelect)
            },
            historyContent = { contentPadding ->
                SizeCells(sizeItems.map { it.name }, contentPadding, onRemoveItem)
            }
        )
    }
}

@Composable
private fun SizeCells(
    values: List<String>,
    contentPadding: PaddingValues,
    onSelect: (index: Int) -> Unit,
) {
    // Grid passes each value's position, so the index given to onSelect follows the order of
    // sizeItems.
    Grid(
        values = values,
        columns = 3,
        modifier = Modifier.padding(contentPadding),
        content = { index, value ->
            chipFilledSquareSmall02(
                text = value,
                onClick = { onSelect(index) }
            )
        }
    )
}

@Composable
private fun HistoryCells(
    values: List<String>,
    contentPadding: PaddingValues,
    onDeleteClick: (index: String) -> Unit,
) {
    LazyRow(
        contentPadding = contentPadding,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Despite the parameter name, a tap passes the option text itself, which SizePane routes
        // to onSelect.
        items(values) { value ->
            chipFilledSquareSmall02(
                text = value,
                onClick = { onDeleteClick(value) }
            )
        }
    }
}
