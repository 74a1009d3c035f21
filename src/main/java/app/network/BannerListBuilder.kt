/*
 * Fills a lazy list with one quick-menu entry per element, passing every entry the same width,
 * shape, elevation and click callback. The object is itself the content lambda that a lazy list
 * calls with its scope.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.graphics.Shape
import kotlinx.collections.immutable.ImmutableList

class BannerListBuilder(
    private val items: ImmutableList,
    private val itemWidth: Float,
    private val shape: Shape,
    private val elevation: Float,
    private val onItemClick: (Int) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

    // Entries appear in list order, and an empty list adds nothing.
    scope.items(items) { item ->
        QuickMenuItemContent(item, itemWidth, shape, elevation, onItemClick)
    }
}
}
