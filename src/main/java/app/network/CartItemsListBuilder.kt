/*
 * Fills a LazyList with one leading item built from the header-related fields, followed by one row
 * per cart item; every callback is passed unchanged to the content classes.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

internal class CartItemsListBuilder(
    private val items: ImmutableList,
    private val modifier: Modifier,
    private val onHeaderClick: () -> Unit,
    private val isEnabled: Boolean,
    private val onDismiss: () -> Unit,
    private val onItemSelected: (GoodsItem2) -> Unit,
    private val onItemRemoved: (String) -> Unit,
    private val onQuantityChange: (String, Int) -> Unit,
    private val onItemsChanged: () -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item(content = AddToCartSheetFooterContent(this.modifier, this.onHeaderClick, this.isEnabled, this.onDismiss))
        val list: List<GoodsItem2> = this.items
        val keyMapper = CartItemMapper()
        // The arguments follow items(count, key, contentType, itemContent); keys come from itemKey
        // through CartItemMapper, and Compose requires them to be unique, so duplicate keys would
        // fail.
        lazyListScope.items(
            list.size,
            IndexedItemMapperSecondary(keyMapper, list),
            IndexedItemMapperPrimary(NoOpDismissListener, list),
            AddToCartItemsContent(list, this.onItemSelected, this.onItemRemoved, this.onQuantityChange, this.onItemsChanged)
        )
    }
}
