package app.network

import android.net.Uri

/**
 * Defaults describe the screen before binding: not ready, flash off, nothing captured or saved.
 */
data class CameraScreenState(
    val isReady: Boolean = false,
    val flashMode: FlashMode = FlashMode.OFF,
    val isCapturing: Boolean = false,
    val isBusy: Boolean = false,
    val savedUri: Uri? = null,
    val hasPermission: Boolean = false,
    val hasFlashUnit: Boolean = false,
    val imageUri: Uri? = null,
    val isOverlayVisible: Boolean = true,
) {
    /** The flash button shows when the camera has a flash; its icon is the current flash mode's. */
    val hasLeftIcon: Boolean get() = hasFlashUnit
    val leftIcon: FlashMode get() = flashMode

    /** The live preview shows once the camera permission is given. */
    val showPreview: Boolean get() = hasPermission

    /** The gallery button always shows (the screen decides where it goes). */
    val showGalleryThumbnail: Boolean get() = true
}
