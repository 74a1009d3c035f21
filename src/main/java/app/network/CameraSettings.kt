package app.network

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the common camera screen is opened with, written from its caller (the buyer's credit list):
 * where a taken photo goes ([CameraMode.Uri]: a deeplink format that gets the photo) and where the
 * gallery button goes ([CropMode.Uri]). The camera reads them under "CommonCameraIHelper.KEY_PARAM"
 * and its screen name under "CommonCameraIHelper.KEY_SCREEN_NAME".
 */
object CameraSettings {
    @Parcelize
    data class CameraSettingsParams(val cameraMode: CameraMode, val cropMode: CropMode) : Parcelable

    sealed class CameraMode : Parcelable {
        @Parcelize
        data class Uri(val uriFormat: String) : CameraMode()
    }

    sealed class CropMode : Parcelable {
        @Parcelize
        data class Uri(val uriFormat: String) : CropMode()
    }

    fun createIntent(context: Context, params: CameraSettingsParams, receiptImageType: String): Intent =
        Intent(context, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraActivity"))
            .putExtra("CommonCameraIHelper.KEY_PARAM", params)
            .putExtra("CommonCameraIHelper.KEY_SCREEN_NAME", receiptImageType)
}
