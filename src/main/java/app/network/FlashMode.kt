/*
 * Pairs each flash setting with the matching CameraX ImageCapture flash constant and the drawable
 * resource shown for that setting.
 */
package app.network

import androidx.annotation.DrawableRes
import androidx.camera.core.ImageCapture
import net.dravonix.designsystem.R

enum class FlashMode(
    val frameworkValue: Int,
    @param:DrawableRes val iconRes: Int,
) {
    OFF(ImageCapture.FLASH_MODE_OFF, R.drawable.ic_flash_off),
    AUTO(ImageCapture.FLASH_MODE_AUTO, R.drawable.ic_flash_auto),
    ON(ImageCapture.FLASH_MODE_ON, R.drawable.ic_flash_on),
}
