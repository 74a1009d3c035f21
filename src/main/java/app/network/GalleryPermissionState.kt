/*
 * Holds an immutable snapshot of the gallery screen: the permission status, the items, an optional
 * model and a selected index. The defaults are REQUESTING, an empty list, null and -1.
 */
package app.network

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

data class GalleryPermissionState(
    val imageRes: Int = SomeLensResources.DrawableIds.img_sinsanglens_kr,
    val status: PermissionStatus = PermissionStatus.REQUESTING,
    val items: ImmutableList<GalleryUiModel> = persistentListOf(),
    val model: GalleryUiModel? = null,
    val selectedIndex: Int = -1,
) {
    /**
     * A fresh state starts in REQUESTING.
     */
    enum class PermissionStatus {
        REQUESTING,
        FULLY_GRANTED,
        PARTIALLY_GRANTED,
        DENIED,
    }
}
