package app.network

import android.net.Uri

/**
 * Defaults describe the screen before binding: not ready, flash off, nothing captured or saved.
 */
internal data class CameraScreenState(
    val isReady: Boolean = false,
    val flashMode: FlashMode = FlashMode.OFF,
    val isCapturing: Boolean = false,
    val isBusy: Boolean = false,
    val savedUri: Uri? = null,
)
