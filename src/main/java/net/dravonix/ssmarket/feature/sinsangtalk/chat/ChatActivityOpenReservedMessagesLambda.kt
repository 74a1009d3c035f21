/*
 * Opens the frequently used message manager screen through the activity's navigator, then applies
 * the enter animation to the hosting activity.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.chat

import android.content.Intent
import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation
import net.dravonix.ssmarket.feature.sinsangtalk.presentation.frequentlyusedmessage.ChatFrequentlyUsedMessageManagerActivity
import x.CoroutineScope

internal class ChatActivityOpenReservedMessagesLambda(private val activity: ChatActivity) {
  public suspend operator fun CoroutineScope.invoke() {
    activity.navigator.navigate(Intent(activity.requireActivity(),
            ChatFrequentlyUsedMessageManagerActivity::class.java), null)
    // This runs after navigate is called, so the animation follows the launch just requested.
    ActivityAnimation.activityAnimateEnter(activity.requireActivity())
  }
}
