/*
 * Sends an image picked from a content URI. The bytes are copied into a cache file, decoded, run
 * through CommonUtil.getRotateAlignmentBitmap, compressed back into that file and sent to the
 * room. Failures show an error toast, and the loading view is hidden on the main dispatcher either
 * way.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import com.amazonaws.util.IOUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.ActivityResultHolder
import app.network.AppResources3
import x.CoroutineDispatchers
import x.CoroutineScope
import x.launch

internal class ChatActivityPickedImageSendLambda(private val result: ActivityResultHolder, private val activity: ChatActivity) {
  public suspend operator fun CoroutineScope.invoke() {
    try {
      // Copy the picked image into the cache directory before decoding it
      val file = File(activity.cacheDir, "ssmChatTempImage.jpg")
      // A result with no data URI throws from !! and lands in the catch, and use closes the
      // descriptor and both streams.
      activity.contentResolver.openFileDescriptor(result.data?.data!!, "r", null).use { pfd ->
        FileInputStream(pfd?.fileDescriptor).use { inputStream ->
          FileOutputStream(file).use { IOUtils.copy(inputStream, it) }
        }
      }

      val ufis = activity.contentResolver.openInputStream(Uri.fromFile(file))
      val option = ufis.use { CommonUtil.getRotateAlignmentBitmap(BitmapFactory.decodeStream(it), file.path) }
      ChatViewModel.compressImage(activity.viewModel, option, file)
      activity.viewModel.sendImage(activity.roomId, file)
    } catch (e: Exception) {
      e.printStackTrace()
      launch(CoroutineDispatchers.main) {
        Toast.customToastShow(activity.getString(AppResources3.string.problem_get_image), true)
      }
    } finally {
      launch(CoroutineDispatchers.main) {
        activity.binding.loadingView.visibility = View.GONE
      }
    }
  }
}
