/*
 * Adds one lazy-list item per image URL. The key, content type and content all index the same
 * list, so their counts agree.
 */
package app.network

import androidx.compose.foundation.lazy.LazyListScope

class ItemsListBuilder(
    private val imageUrls: List<String>
) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        p1.items(
            count = imageUrls.size,
            key = ItemKeyMapper(keyFactory = ItemKeyFactory(), imageUrls = imageUrls),
            contentType = ItemContentTypeFunction(imageUrls),
            itemContent = ImageItemContent(imageUrls),
        )
    }
}
