/*
 * Renders the row at a given index as a top detail image built from the item's text, with 12 dp
 * above and 8 dp below; an out-of-range index throws.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.VerticalSpacer

public class DetailCutItemContent(
    private val items: List<ReadInfo>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    public override operator fun invoke(p1: LazyItemScope, p2: Int) {
        val item = items[p2]

        VerticalSpacer(height = 12.dp)
        ItemDetailTopCompose(imageUrl = item.text)
        VerticalSpacer(height = 8.dp)
    }
}
