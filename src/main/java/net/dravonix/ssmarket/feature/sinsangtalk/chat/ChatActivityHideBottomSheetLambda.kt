/*
 * Sets the chat activity's loading view to GONE, the same step the image senders perform last.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.view.View
import x.CoroutineScope

internal class ChatActivityHideBottomSheetLambda(private val activity: ChatActivity) {
  public suspend operator fun CoroutineScope.invoke() {
    activity.binding.loadingView.visibility = View.GONE
  }
}
