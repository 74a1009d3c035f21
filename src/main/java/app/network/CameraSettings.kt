package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the common camera screen is opened with, written from its callers (the buyer's credit list and
 * the credit editor's receipt gallery): where a taken photo goes ([CameraMode.Uri]: a deeplink format
 * that gets the photo; [CameraMode.Standard]: back to the caller) and where the gallery button goes
 * ([CropMode.Uri]; [CropModeCustom.Default]: the camera's own crop). The camera reads them under
 * "CommonCameraIHelper.KEY_PARAM" and its screen name under "CommonCameraIHelper.KEY_SCREEN_NAME".
 */
object CameraSettings {
    @Parcelize
    data class CameraSettingsParams(val cameraMode: CameraMode, val cropMode: CropMode) : Parcelable {
        /** The gallery's form: the crop always runs (isUseCropper), so only the modes are kept. */
        constructor(isUseCropper: Boolean, initialMode: CameraMode, cropMode: CropMode) : this(initialMode, cropMode)
    }

    sealed class CameraMode : Parcelable {
        @Parcelize
        data class Uri(val uriFormat: String) : CameraMode()

        @Parcelize
        data object Standard : CameraMode()
    }

    sealed class CropMode : Parcelable {
        @Parcelize
        data class Uri(val uriFormat: String) : CropMode()
    }

    sealed class CropModeCustom : CropMode() {
        @Parcelize
        data object Default : CropModeCustom()
    }

    /** Opens the camera for [settings] from [activity]. */
    fun launch(activity: Activity, settings: CameraSettingsParams) {
        activity.startActivity(createIntent(activity, settings, ""))
    }

    fun createIntent(context: Context, params: CameraSettingsParams, receiptImageType: String): Intent =
        Intent(context, ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.camera.presentation.CommonCameraActivity"))
            .putExtra("CommonCameraIHelper.KEY_PARAM", params)
            .putExtra("CommonCameraIHelper.KEY_SCREEN_NAME", receiptImageType)
}
