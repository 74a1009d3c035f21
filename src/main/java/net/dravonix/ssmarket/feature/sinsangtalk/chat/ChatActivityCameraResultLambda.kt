/*
 * Handles a camera capture result: decodes the photo at the activity's temp URI, passes it through
 * CommonUtil.getRotateAlignmentBitmap, compresses it into the temp file and sends that file to the
 * chat room. Any failure shows an image error toast, and the loading view is hidden on the main
 * dispatcher in every case.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.graphics.BitmapFactory
import android.view.View
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toSafeJson
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.ActivityResultHolder
import app.network.AppResources3
import x.CoroutineDispatchers
import x.CoroutineScope
import x.launch

internal class ChatActivityCameraResultLambda(private val activity: ChatActivity,
    private val result: ActivityResultHolder) {
  public suspend operator fun CoroutineScope.invoke() {
    try {
      Log.e(activity.tag, "openCameraResultLauncher data : ${result.data?.toSafeJson()}")
      // A null tempImageUri or tempImageFile throws here or below, which ends in the catch branch.
      val ufis = activity.contentResolver.openInputStream(activity.tempImageUri!!)
      val option = try {
        CommonUtil.getRotateAlignmentBitmap(BitmapFactory.decodeStream(ufis), activity.tempImageFile!!.path)
      } finally {
        ufis?.close()
      }
      ChatViewModel.compressImage(activity.viewModel, option, activity.tempImageFile!!)
      activity.viewModel.sendImage(activity.roomId, activity.tempImageFile!!)
    } catch(e: Exception) {
      e.printStackTrace()
      launch(CoroutineDispatchers.main) {
        Toast.customToastShow(activity.getString(AppResources3.string.problem_get_image), true)
      }
    } finally {
      // This is launched from finally, so it also runs after an error toast has been launched.
      launch(CoroutineDispatchers.main) {
        activity.binding.loadingView.visibility = View.GONE
      }
    }
  }
}
