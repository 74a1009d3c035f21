package app.network

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Binds the preview and image capture use cases to the helper's activity on the back camera.
 * Finishes the activity when the preview is not attached or binding fails.
 *
 * @param view CameraX preview target.
 * @param helper Capture helper for the current request.
 * @param onBound Callback invoked after the camera binds successfully.
 * @param future Future of the camera provider.
 */
internal suspend inline fun startCamera(
    view: PreviewView,
    helper: CameraHelper2,
    crossinline onBound: (Camera?) -> Unit,
    future: ListenableFuture<ProcessCameraProvider>,
) {
    // The provider future is read on the main dispatcher before any use case is built.
    val provider = withContext(Dispatchers.Main) { future.get() }

    // Preview
    val preview = Preview.Builder().build()
    preview.setSurfaceProvider(view.surfaceProvider)
    // A null viewport means the PreviewView is not attached yet. The activity finishes rather than
    // binding without the preview's crop.
    val viewPort = view.viewPort
    if (viewPort == null) {
        CrashlyticsLogger.logError(
            CrashlyticsLogger.ERROR,
            IllegalStateException("PreviewView is not attached"),
            "startCamera failed - viewPort is null"
        )
        helper.activity().finish()
        return
    }
    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    // ImageCapture
    val imageCapture = ImageCapture.Builder()
        .setFlashMode(ImageCapture.FLASH_MODE_OFF)
        .build()
    // The helper receives this instance before binding is tried.
    helper.setImageCapture(imageCapture)

    // UseCaseGroup with the preview's viewport
    val useCaseGroup = UseCaseGroup.Builder().apply {
        addUseCase(preview)
        addUseCase(imageCapture)
        // Sharing the preview's viewport gives capture and preview the same crop.
        setViewPort(viewPort)
    }.build()

    try {
        // Clears earlier bindings, so starting again does not add these use cases on top of old
        // ones.
        provider.unbindAll()
        val activity = helper.activity()
        val camera: Camera = provider.bindToLifecycle(
            activity as LifecycleOwner,
            cameraSelector,
            useCaseGroup
        )
        onBound(camera)
    } catch (exception: Exception) {
        CrashlyticsLogger.logError(CrashlyticsLogger.ERROR, exception, "startCamera failed")
        helper.activity().finish()
    }
}
