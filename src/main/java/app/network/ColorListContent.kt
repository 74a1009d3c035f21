/*
 * Fills a lazy list with one row per color group item. The current list comes from a Compose
 * State, and the keys, content types and item content are all built from that one list.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.color.selection.DomeUploadColorSelectionViewModel

class ColorListContent(
    private val colors: State<List<ColorGroupItem>>,
    private val viewModel: DomeUploadColorSelectionViewModel,
    private val onClick: () -> Unit
) : (LazyListScope) -> Unit {

    // One lazy item per color, keyed by the item's id and name.
    override fun invoke(scope: LazyListScope) {
        // The state is read once, so the count, the keys and the item content all index the same
        // list snapshot.
        val items = colors.value
        scope.items(
            count = items.size,
            key = IndexedListTransformer(ColorItemMapper(), items),
            contentType = IndexedListMapper(NullMapper, items),
            itemContent = ColorSelectionItemComposable(items, viewModel, onClick)
        )
    }
}
