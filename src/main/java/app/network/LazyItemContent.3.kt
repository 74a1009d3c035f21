/*
 * Serves as the per-index item lambda of a lazy list. For an index, it reads that ChoiceOptionItem
 * and draws a ChoiceOptionRow with its title, subtitle and selected flag.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Renders one option row of the lazy list and reports its id when clicked.
class LazyItemContent(
    items: List<ChoiceOptionItem>,
    onItemSelected: Function1<Long, Unit>
) : @Composable LazyItemScope.(Int) -> Unit {
    private val items: List<ChoiceOptionItem>
    private val onItemSelected: Function1<Long, Unit>

    init {
        this.items = items
        this.onItemSelected = onItemSelected
    }

    @Composable
    override fun invoke(scope: LazyItemScope, idx: Int) {
        // idx must lie within items.
        val item = items[idx]
        // The click lambda is remembered per onItemSelected and item and passes the item's id.
        ChoiceOptionRow(
            item.title,
            item.subtitle,
            item.isSelected,
            remember(onItemSelected, item) {
                { onItemSelected(item.id) }
            }
        )
    }
}
