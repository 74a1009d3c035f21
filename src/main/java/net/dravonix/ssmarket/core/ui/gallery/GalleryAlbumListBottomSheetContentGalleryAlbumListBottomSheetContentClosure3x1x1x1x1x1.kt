package net.dravonix.ssmarket.core.ui.gallery

/**
 * 앨범 아이템 탭 시 해당 인덱스로 [onSelect] 를 호출하는 콜백.
 */
internal class GalleryAlbumListBottomSheetContentGalleryAlbumListBottomSheetContentClosure3x1x1x1x1x1(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    /**
     * Reports the index captured when the row was built, not a lookup of the current list.
     */
    override fun invoke() = onSelect(index)
}
