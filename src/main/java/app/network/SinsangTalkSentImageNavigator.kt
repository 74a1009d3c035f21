/*
 * Opens the sent image screen for one chat channel, with the channel id as its only extra, on an
 * activity class resolved by name, then plays the enter animation after starting it.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object SinsangTalkSentImageNavigator {
    @JvmStatic
    fun open(activity: Activity, channelId: String) {
        val intent = Intent(activity, ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.sentimage.SinsangTalkSentImageActivity"
        )).apply {
            putExtra("SinsangTalkSentImageIHelper.KEY_CHANNEL_ID", channelId)
        }
        activity.startActivity(intent)
        ActivityAnimation.activityAnimateEnter(activity)
    }
}
