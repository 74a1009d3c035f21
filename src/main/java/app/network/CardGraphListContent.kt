package app.network

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

/** Adds one lazy list item per card graph entry. */
class CardGraphListContent(private val itemList: ImmutableList) : (LazyListScope) -> Unit {
    /**
     * The unchecked cast assumes ImmutableList is a List; a different type throws ClassCastException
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
