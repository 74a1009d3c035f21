/*
 * Renders one row of a lazy string list, looked up by index, as full-width clickable text that
 * wraps to at most two lines with an ellipsis. The row whose string equals the selected value gets
 * the bolder style and primary color, and every other row gets the regular style and a neutral
 * color. A click sends the row's string to the callback through an ItemClickAction that is
 * remembered per callback and item.
 */
package app.network

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

class MemoItemContent(
    private val items: List<String>,
    private val selected: String,
    private val onItemClick: (String) -> Unit,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, which MemoListBuilder sizes to this same list, so it
        // stays in range.
        val item = items[index]
        // This is plain string equality, so every duplicate of the selected string is highlighted.
        val isSelected = item == selected
        val tempClick = remember(onItemClick, item) {
            ItemClickAction(onItemClick, item)
        }
        DravonixText(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = tempClick
                )
                .padding(16.dp),
            text = item,
            style = if (isSelected) DravonixFont.b1sb15 else DravonixFont.b1r15,
            color = if (isSelected) DravonixColor.primary01 else DravonixColor.g100,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}
