package app.network

import androidx.compose.foundation.lazy.LazyListScope

/** `LazyListScope.() -> Unit` block that adds a single item whose content comes from
 *  [MarketingAgreeSingletons]. */
public class LazyListItemBlock : (LazyListScope) -> Unit {
    /**
     * Adds exactly one item with no key or content type, so its position alone identifies it
     * across recompositions.
     */
    override fun invoke(p1: LazyListScope): Unit {
        val receiver = p1
        receiver.item(
            key = null,
            contentType = null,
            content = MarketingAgreeSingletons.lazyItemContent(),
        )
    }
}
