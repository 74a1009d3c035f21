/*
 * Shows the problem_get_image string as a custom toast, the same toast the image send handlers
 * launch on failure.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import app.network.AppResources3
import x.CoroutineScope

internal class ChatActivityImageErrorToastLambda(private val activity: ChatActivity) {
  public suspend operator fun CoroutineScope.invoke() {
    Toast.customToastShow(activity.getString(AppResources3.string.problem_get_image), true)
  }
}
