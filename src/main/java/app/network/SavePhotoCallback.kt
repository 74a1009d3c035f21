package app.network

import net.dravonix.ssmarket.R

import android.net.Uri
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy

/**
 * Callback that saves a captured image and passes the resulting Uri on, or shows a toast on failure.
 */
class SavePhotoCallback(
    private val helper: CameraHelper2,
    private val onSaved: (Uri) -> Unit,
) : ImageCapture.OnImageCapturedCallback() {

    override fun onCaptureStarted() {
        // The sound is tied to capture start, not to the save finishing.
        if (CameraHelper2.isSoundEnabled()) CameraHelper2.playShutterSound()
    }

    override fun onCaptureSuccess(image: ImageProxy) {
        // use closes the ImageProxy on every path, including the early return on failure.
        image.use {
            val fileName = CameraHelper2.createFileName()
            val client = helper.activity().cacheDir
            val savedUri = helper.saveImageToMediaStore(image, fileName, client)
            // A null Uri means the save failed. onSaved is skipped, but the guard is still reset.
            if (savedUri == null) {
                ToastUtil.showToast(R.string.loc_sinsanglens_33)
                helper.resetCapture()
                return
            } else {
                // Reset capture guard
                helper.resetCapture()
                // Pass the saved image on
                onSaved(savedUri)
            }
            return
        }
    }

    override fun onError(exception: ImageCaptureException) {
        CrashlyticsLogger.logError(
            CrashlyticsLogger.ERROR,
            exception,
            "imageCapture.takePicture (loadPhotoOnMemory) failed"
        )

        // Toast
        ToastUtil.showToast(R.string.loc_sinsanglens_33)

        // Reset capture guard
        helper.resetCapture()
    }
}
