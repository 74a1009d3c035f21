package app.network

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the common camera screen is opened with, written from its callers (the buyer's credit list, the
 * credit editor's receipt gallery and the camera itself): where a taken photo goes ([CameraMode.Uri]: a
 * deeplink format that gets the photo; [CameraMode.Result]: back to the opening screen) and where the
 * gallery button goes ([CropMode.Uri]; [CropMode.CropModeCustom]: the opening screen crops itself). The
 * camera reads them under "CommonCameraIHelper.KEY_PARAM" and its screen name under
 * "CommonCameraIHelper.KEY_SCREEN_NAME".
 */
object CameraSettings {
    @Parcelize
    data class CameraSettingsParams(
        val cameraMode: CameraMode = CameraMode.Result,
        val cropMode: CropMode = CropMode.CropModeCustom,
        val isEnabled: Boolean = true,
    ) : Parcelable {
        /** The gallery's form: the crop always runs (isUseCropper), so only the modes are kept. */
        constructor(isUseCropper: Boolean, initialMode: CameraMode, cropMode: CropMode) : this(initialMode, cropMode)
    }

    sealed class CameraMode : Parcelable {
        @Parcelize
        data class Uri(val uriFormat: String) : CameraMode()

        /** The photo goes back to the opening screen (the camera screen's result). */
        @Parcelize
        data object Result : CameraMode()

        companion object {
            /** The gallery's name for [Result]. */
            val Standard: CameraMode get() = Result
        }
    }

    sealed class CropMode : Parcelable {
        @Parcelize
        data class Uri(val uriFormat: String) : CropMode()

        /** The opening screen crops itself: the camera shows no crop overlay and its gallery button goes back. */
        @Parcelize
        data object CropModeCustom : CropMode()
    }

    /** The gallery's name for [CropMode.CropModeCustom]. */
    object CropModeCustom {
        val Default: CropMode get() = CropMode.CropModeCustom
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
