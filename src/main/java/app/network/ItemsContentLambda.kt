/*
 * Renders one lazy-list row. It reads the item at the index, copies its display fields, wraps the
 * three callbacks in remembered per-item handlers, and passes all of it to ItemCell.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ItemsContentLambda(private val items: List<TempSavedGoodsModel>, private val allItems: List<TempSavedGoodsModel>, private val onSelect: (Long) -> Unit, private val onDelete: (Long) -> Unit, private val onItemSelect: (Long) -> Unit) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val item: TempSavedGoodsModel = items[index]
        val title: String = item.title
        val price: Long = item.price
        val imageUrl: String = item.imageUrl
        val isChecked: Boolean = item.isChecked
        val isSelected: Boolean = item.isSelected
        val isIshape: Boolean = item.isIshape
        // True only at the final index of allItems. For example, with five items only index 4
        // matches. An empty allItems gives -1, which no index matches.
        val isLastItem: Boolean = index == allItems.size - 1
        // The handler is rebuilt only when the callback or the item changes, and is otherwise
        // reused across recompositions.
        val onSelectClick: Function0<Unit> = remember(onSelect, item) { SelectCallback(onSelect, item) }
        val onDeleteClick: Function0<Unit> = remember(onDelete, item) { DeleteCallback(onDelete, item) }
        val onItemSelectClick: Function0<Unit> = remember(onItemSelect, item) { ItemSelectCallback(onItemSelect, item) }
        // The fifth argument is the negation of isSelected. The three handlers are passed by name.
        ItemCell(
            title,
            price,
            imageUrl,
            isChecked,
            !isSelected,
            isIshape,
            isLastItem,
            onSelectClick = onSelectClick,
            onDeleteClick = onDeleteClick,
            onItemSelectClick = onItemSelectClick
        )
    }
}
