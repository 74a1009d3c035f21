package app.network

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the common camera screen is opened with, written from its caller (the buyer's credit list):
 * where a taken photo goes ([CameraMode.Uri]: a deeplink format that gets the photo) and where the
 * gallery button goes ([CropMode.Uri]); with no parameters the photo goes back to the opening screen
 * ([CameraMode.Result], [CropMode.CropModeCustom]). The camera reads them under "CommonCameraIHelper.KEY_PARAM"
 * and its screen name under "CommonCameraIHelper.KEY_SCREEN_NAME".
 */
object CameraSettings {
    @Parcelize
    data class CameraSettingsParams(
        val cameraMode: CameraMode = CameraMode.Result,
        val cropMode: CropMode = CropMode.CropModeCustom,
        val isEnabled: Boolean = true,
    ) : Parcelable

    sealed class CameraMode : Parcelable {
        @Parcelize
        data class Uri(val uriFormat: String) : CameraMode()

        /** The photo goes back to the opening screen (the camera screen's result). */
        @Parcelize
        data object Result : CameraMode()
    }

    sealed class CropMode : Parcelable {
        @Parcelize
        data class Uri(val uriFormat: String) : CropMode()

        /** The opening screen crops itself: the camera shows no crop overlay and its gallery button goes back. */
        @Parcelize
        data object CropModeCustom : CropMode()
    }

    fun createIntent(context: Context, params: CameraSettingsParams, receiptImageType: String): Intent =
        Intent(context, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraActivity"))
            .putExtra("CommonCameraIHelper.KEY_PARAM", params)
            .putExtra("CommonCameraIHelper.KEY_SCREEN_NAME", receiptImageType)
}
