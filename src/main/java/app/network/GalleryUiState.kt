/*
 * Holds the gallery picker's screen state: the listed items, the selection limit, the chosen URIs,
 * the media permission result and the bottom sheet position.
 */
package app.network

import android.net.Uri

import androidx.compose.material.ModalBottomSheetValue
import kotlinx.collections.immutable.ImmutableList

import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

data class GalleryUiState(
    val items: ImmutableList<GalleryUiModel> = ItemListImpl.empty(),
    val selectionLimit: Int = -1,
    val uri: ItemCollection<Uri> = ItemListImpl.empty(),
    val permission: PermissionStatus = PermissionStatus.REQUESTING,
    val sheetState: ModalBottomSheetValue = ModalBottomSheetValue.Hidden
) {
    /**
     * Describes the permission request, which is still pending, fully granted, partly granted or
     * denied.
     */
    enum class PermissionStatus {
        REQUESTING,
        FULLY_GRANTED,
        PARTIALLY_GRANTED,
        DENIED
    }
}
