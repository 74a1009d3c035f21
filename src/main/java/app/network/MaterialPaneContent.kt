/*
 * Renders material choices as a horizontally scrolling lazy row with items 8 dp apart. The item
 * content comes from materialListBuilder.
 */
package app.network

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/** 소재 페인 콘텐츠. */
class MaterialPaneContent(
    private val items: List<FabricInfo>,
    private val selected: List<FabricInfo?>,
    private val onSelect: (FabricInfo) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
    ) {
        // Padding passed as contentPadding insets the items inside the scroll area, so items can
        // scroll into the padded edge.
        LazyRow(
            contentPadding = paddingValues,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = remember(items, selected, onSelect) {
                materialListBuilder(
                    items = items,
                    selected = selected,
                    onSelect = onSelect,
                )
            },
        )
    }
}
