/*
 * Fills a lazy list with a header, a list of selectable colors, a footer and then the media items
 * in rows with a fixed column count. A color tap goes straight to onColorSelected. An image tap
 * first passes a limit check against the selected color before it reaches onImageSelected.
 */
package app.network

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ColorSelectionListBuilder(
    private val items: List<MediaItem3>,
    private val columns: Int,
    private val colorItems: List<ColorItem2>,
    private val names: Map<Long, String>,
    private val onColorSelected: (ColorItem2) -> Unit,
    private val selected: ColorItem2?,
    private val maxSelection: Int,
    private val onImageSelected: (MediaItem3) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            DomeUploadColorImageActions.headerContent()
        }

        lazyListScope.item {
            ColorSelectionList(
                items = colorItems,
                names = names,
                onSelect = CallbackAdapter(onColorSelected),
            )
        }

        lazyListScope.item {
            DomeUploadColorImageActions.footerContent()
        }

        // Splits items into rows: 7 items with columns 3 give rows of 3, 3 and 1. A columns value
        // below 1 makes chunked throw.
        val chunks = items.chunked(columns)
        lazyListScope.items(
            count = chunks.size,
            contentType = { null },
        ) { index ->
            val rowItems = chunks[index]
            ColorChunkRow(
                modifier = Modifier.padding(bottom = 8.dp),
                chunk = rowItems,
                names = names,
                onSelect = { item ->
                    // Nothing happens until a color is selected; images of other colors
                    // are rejected once the selected color has reached the limit.
                    if (selected != null) {
                        // count > maxSelection - 1 means count has reached maxSelection. For
                        // example, with maxSelection 5, a count of 5 shows the toast and a count
                        // of 4 lets the image through. An item whose id equals the selected id is
                        // never blocked.
                        if (item.id != selected.id.toLong() &&
                            selected.count > maxSelection - 1
                        ) {
                            ToastUtil.show(
                                StringIds.dome_upload_color_image_selection_more_than_5_image,
                            )
                        } else {
                            onImageSelected(item)
                        }
                    }
                },
                columns = columns,
                selected = selected,
            )
        }
    }
}
