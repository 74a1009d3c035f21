/*
 * Renders the chip for one position of a lazy list of ColorOption. It looks up the item by index
 * and derives its label through ItemLabelState. It then passes the label, item.name() as the
 * accessibility label, and a bound click action to a small filled image chip.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.component.chipFilledImageSmall01

class LazyChipItem(
    private val items: List<ColorOption>,
    private val onClick: (ColorOption) -> Unit
) : @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        // Keyed on item, so the label is rebuilt when a different item lands at this index.
        val label by remember(item) { derivedStateOf(ItemLabelState(item)) }
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The cast requires the derived label to be a String at runtime.
            val text = label as String
            val accessibilityLabel = item.name()
            // Remembered per onClick and item, so the chip keeps one action instance across
            // recompositions until either changes.
            val onItemClick = remember(onClick, item) { ItemClickAction(onClick, item) }

            chipFilledImageSmall01(
                text,
                accessibilityLabel,
                onItemClick
            )
        }
    }
}
