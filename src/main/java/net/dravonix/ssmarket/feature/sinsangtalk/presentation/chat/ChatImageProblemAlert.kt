/*
 * Shows a toast with the problem_get_image string when run as a task; the scope argument is not
 * used.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat

import app.network.ResourceIds3
import common.TaskScope
import app.network.ToastUtil

internal class ChatImageProblemAlert(private val activity: ChatActivity) : suspend (TaskScope) -> Unit {
   override suspend fun invoke(scope: TaskScope) {
      val string = activity.getString(ResourceIds3.string.problem_get_image)
      ToastUtil.showToast(string, true)
   }
}
