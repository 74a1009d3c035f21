/*
 * Turns an index-and-album key function into an index-only one by looking up the album at that
 * index.
 */
package net.dravonix.ssmarket.core.ui.gallery

import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

class GalleryAlbumListBottomSheetContentGalleryAlbumListBottomSheetContentLambdaInlinedItemsIndexedDefaultClosure2x0x0x1(
    private val key: (Int, GalleryUiModel) -> Any,
    private val items: List<GalleryUiModel>
) : (Int) -> Any {
    /**
     * An index outside items throws before key runs.
     */
    override fun invoke(p1: Int): Any =
        key(
            p1,
            items[p1]
        )
}
