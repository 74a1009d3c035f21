/*
 * Draws one row of an item's option list inside a lazy list: it picks the option by index and
 * wires its callbacks so each outer handler receives both the item and that option.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.theme.DravonixColor

class SaleItemListContent(
    private val options: List<SaleOption>,
    private val onNameChanged: (SaleItem, SaleOption, String) -> Unit,
    private val item: SaleItem,
    private val onSelect: (SaleItem, SaleOption) -> Unit,
    private val onDetail: (SaleItem, SaleOption) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within options, or the lookup throws.
        val option = options[index]
        OptionItem(
            option = option,
            onOptionNameChanged = { newName -> onNameChanged(item, option, newName) },
            onSelect = {
                onSelect(item, option)
            },
            onDetail = {
                onDetail(item, option)
            }
        )
        // lastIndex comes from item.options, so with three options it is 2 and only rows 0 and 1
        // get a divider.
        if (index != item.options.lastIndex) {
            Box(modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
                HorizontalDivider(color = DravonixColor.G10)
            }
        }
    }
}
