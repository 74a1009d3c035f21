/*
 * Immutable snapshot of the gallery screen: permission phase, thumbnail items, selection and
 * picked URIs. The defaults describe a fresh screen that is still requesting permission and has
 * nothing loaded or selected.
 */
package app.network

import android.net.Uri
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

data class GalleryState2(
    val permissionStatus: PermissionStatus = PermissionStatus.REQUESTING,
    val items: ImmutableList<GalleryUiModel> = persistentListOf<GalleryUiModel>(),
    val selectedIndex: Int = -1,
    val uris: ImmutableList<Uri> = persistentListOf<Uri>(),
    val lastClickedItemIndex: Int = 0,
) {

    /**
     * Prints all five properties in declaration order, each under its own fixed label rather than
     * its property name.
     */
    override fun toString(): String =
        "fLf(asInterface=" + permissionStatus + ", asBinder=" + items + ", read=" + selectedIndex +
            ", RemoteActionCompatParcelizer=" + uris + ", onTransact=" + lastClickedItemIndex + ")"

    enum class PermissionStatus { REQUESTING, FULLY_GRANTED, PARTIALLY_GRANTED, DENIED, }
}
