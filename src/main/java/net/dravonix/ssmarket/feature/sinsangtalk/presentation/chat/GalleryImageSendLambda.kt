/*
 * Handles a gallery pick by copying the picked content into a fixed cache file, then decoding and
 * re-orienting that copy. It passes the bitmap and file to the view model to attach, then sends
 * the file with the access token. Any exception, such as a missing result URI or an undecodable
 * image, shows ShowImageErrorLambda on the main dispatcher. HideConnectionBannerLambda runs on
 * every path to hide the progress view.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.ActivityResult
import com.amazonaws.util.IOUtils
import app.network.CommonUtils
import app.network.CoroutineLauncher
import common.CoroutineScope
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers

/**
 * 결과로 받은 이미지를 캐시 파일로 복사한 뒤 전송한다.
 */
internal class GalleryImageSendLambda(
    private val result: ActivityResult,
    private val activity: ChatActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val uri = result.data?.data!!

            val fileDescriptor = activity.contentResolver.openFileDescriptor(uri, "r", null)
            // The same name is reused on each pick, so every copy overwrites the previous one.
            val copyFile = File(activity.cacheDir, "ssmChatTempImage.jpg")
            fileDescriptor.use {
                FileInputStream(fileDescriptor?.fileDescriptor).use { inputStream ->
                    FileOutputStream(copyFile).use { outputStream ->
                        IOUtils.copy(inputStream, outputStream)
                    }
                }
            }
            val imageStream = activity.contentResolver.openInputStream(Uri.fromFile(copyFile))
            // use closes the stream even if decoding throws.
            val fixOrientationBitmap = imageStream.use {
                CommonUtils.fixOrientation(BitmapFactory.decodeStream(imageStream)!!, copyFile.path)
            }

            activity.viewModel().attachImage(fixOrientationBitmap, copyFile)
            activity.viewModel().sendImage(activity.accessToken(), copyFile)
        } catch (e: Exception) {
            e.printStackTrace()
            CoroutineLauncher.launch(scope, Dispatchers.Main, block = ShowImageErrorLambda(activity))
        } finally {
            CoroutineLauncher.launch(scope, Dispatchers.Main, block = HideConnectionBannerLambda(activity))
        }
    }
}
