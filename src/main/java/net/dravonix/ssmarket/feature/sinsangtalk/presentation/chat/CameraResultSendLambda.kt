/*
 * Opens the image at the activity's camera URI, decodes it, and fixes its orientation using the
 * temp image file path. It then has the view model attach the bitmap and send that file. Any
 * exception, including a !! check failing on a null URI, file or decode result, launches
 * ChatImageProblemAlert on the main dispatcher.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.graphics.BitmapFactory
import androidx.activity.result.ActivityResult
import app.network.CommonUtils
import app.network.CoroutineLauncher
import common.CoroutineScope
import common.IntentLogFormatter
import app.network.Logger
import kotlinx.coroutines.Dispatchers

/**
 * 카메라로 이미지를 찍은 후 받아온 결과로 이미지를 전송한다.
 */
internal class CameraResultSendLambda(
    private val activity: ChatActivity,
    private val result: ActivityResult
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            Logger.debug(activity.logTag(), "openCameraResultLauncher data : ${result.data?.let { IntentLogFormatter.format(it) }}")

            val inputStream = activity.contentResolver.openInputStream(activity.cameraImageUri()!!)
            val fixOrientationBitmap = try {
                val origin = BitmapFactory.decodeStream(inputStream)!!
                CommonUtils.fixOrientation(origin, activity.tempImageFile()!!.path)
            } finally {
                // Closes the stream even when decoding throws; the safe call allows a null stream.
                inputStream?.close()
            }

            activity.viewModel().attachImage(fixOrientationBitmap, activity.tempImageFile()!!)
            activity.viewModel().sendImage(activity.accessToken(), activity.tempImageFile()!!)
        } catch (e : java.lang.Exception) {
            e.printStackTrace()
            CoroutineLauncher.launch(scope, Dispatchers.Main, block = ChatImageProblemAlert(activity))
        } finally {
            // Runs in finally, so ChatHideProgressAction is launched on success and failure alike.
            CoroutineLauncher.launch(scope, Dispatchers.Main, block = ChatHideProgressAction(activity))
        }
    }
}
