/*
 * Fills a lazy grid with one item per Uri in uriHolder. The Uri is clicked through to
 * onPhotoClick.
 */
package app.network

import androidx.compose.foundation.lazy.grid.LazyGridScope

import android.net.Uri

internal class ScreenshotGridBuilder(
    private val uriHolder: UriHolder,
    private val onPhotoClick: (Uri) -> Unit,
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        // uris is read once per invocation, and count follows its size. An empty list adds no
        // items.
        val uris = uriHolder.uris
        val selectionKeySelector = UriIdentity()
        // Keys come from the identity selector through IndexedItemMapper.
        scope.items(
            count = uris.size,
            key = IndexedItemMapper(selectionKeySelector, uris),
            contentType = IndexedItemTransform(NullResultAction, uris),
            itemContent = PhotoGridItemContent(uris, onPhotoClick)
        )
    }
}
