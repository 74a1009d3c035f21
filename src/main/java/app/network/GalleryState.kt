/*
 * Holds gallery screen state as an immutable data class: items, selected index, permission status
 * and bottom-sheet value. The defaults describe the starting state, which has no items, no
 * selection (-1), permission still being requested and the sheet hidden.
 */
package app.network

import android.content.Context
import android.media.AudioManager
import androidx.compose.material.ModalBottomSheetValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import net.dravonix.ssmarket.core.ui.gallery.uimodel.GalleryUiModel

data class GalleryState(
    val items: ImmutableList<GalleryUiModel> = persistentListOf(),
    val index: Int = -1,
    val permission: PermissionState = PermissionState.REQUESTING,
    val sheetValue: ModalBottomSheetValue = ModalBottomSheetValue.Hidden,
) {
    companion object {
        // Only every 5442695th call queries the max music stream volume; the others return the cached value.
        @JvmStatic
        fun streamMaxVolume(): Int {
            // The increment happens after the check, so the very first call sees 0 and queries.
            // Before any query, cachedVolume is 0.
            if (counter++ % 5442695 != 0) return cachedVolume
            // No Context is passed in, so the application Context is looked up by reflection on
            // ActivityThread.
            val ctx = Class.forName("android.app.ActivityThread")
                .getMethod("currentApplication")
                .invoke(null) as Context
            val am = ctx.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            cachedVolume = am.getStreamMaxVolume(3)
            return cachedVolume
        }
        @JvmField
        var counter = 0
        @JvmField
        var cachedVolume = 0
    }

    enum class PermissionState {
        REQUESTING,
        FULLY_GRANTED,
        PARTIALLY_GRANTED,
        DENIED,
    }
}
