/*
 * Renders the row at a given index as a detail image from the item's text, followed by a 12 dp
 * gap; an out-of-range index throws.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

public class DetailCutSimpleItemContent(
    private val items: List<ReadInfo>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    public override operator fun invoke(p1: LazyItemScope, p2: Int) {
        val item = items[p2]

        ItemDetailItemCompose(imageUrl = item.text)
        VerticalSpacer(height = 12.dp)
    }
}
