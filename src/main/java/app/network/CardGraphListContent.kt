package app.network

import androidx.compose.foundation.lazy.LazyListScope

/** Adds one lazy list item per card graph entry. */
class CardGraphListContent(private val itemList: ItemList3) : (LazyListScope) -> Unit {
    /**
     * The unchecked cast assumes ItemList3 is a List; a different type throws ClassCastException
     * here. Null keys fall back to index-based keys.
     */
    override fun invoke(scope: LazyListScope) {
        val cards = itemList as List<*>
        scope.items(
            cards.size,
            null,
            IndexMapper(ItemContentType(), cards),
            LazyItemContent(cards)
        )
    }
}
