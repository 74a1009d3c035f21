/*
 * Opens the chat screen from any Activity and plays the shared enter animation after it starts.
 * The chat screen's class is looked up by its fully qualified name, and the opponent, channel,
 * store name and optional order go in as string extras. Both public startChat overloads feed the
 * private launchChat, which asks createIntent for the intent. The clearTop flag decides whether
 * the launch reuses an existing chat instance by clearing what sits above it, or brings an
 * existing one to the front. stateKey separately builds a colon-joined key from the member code
 * and a building id.
 */
package app.network

import android.app.Activity
import android.content.Intent

import net.dravonix.ssmarket.core.ui.animation.ActivityAnimation

object ChatLauncher {
    /**
     * The numeric opponent id is converted to a string, so the chat screen always receives
     * INTENT_OPPONENT_ID as a String whichever overload is used.
     */
    fun startChat(
        activity: Activity,
        opponentId: Long,
        channelId: String,
        storeName: String,
        selectOrder: String? = null,
        clearTop: Boolean = false
    ) = launchChat(activity, opponentId.toString(), channelId, storeName, selectOrder, clearTop)

    /**
     * This overload cannot pass selectOrder; it always forwards null for it.
     */
    fun startChat(
        activity: Activity,
        opponentId: String,
        channelId: String,
        storeName: String,
        clearTop: Boolean = false
    ) = launchChat(activity, opponentId, channelId, storeName, null, clearTop)

    // Members get their own code first, everyone else gets the building id first
    fun stateKey(buildingId: Long): String =
        if (SsdMemberPrefData.isMember) "WSRS:" + SsdMemberPrefData.ousCode + ":" + buildingId
        else "WSRS:" + buildingId + ":" + SsdMemberPrefData.ousCode

    private fun launchChat(
        activity: Activity,
        opponentId: String,
        channelId: String,
        storeName: String,
        selectOrder: String?,
        clearTop: Boolean
    ) {
        // The intent is started before the animation helper runs, so the animation follows the
        // launch it belongs to.
        activity.startActivity(createIntent(activity, opponentId, channelId, storeName, selectOrder, clearTop))
        ActivityAnimation.activityAnimateEnter(activity)
    }

    private fun createIntent(
        activity: Activity,
        opponentId: String,
        channelId: String,
        storeName: String,
        selectOrder: String?,
        clearTop: Boolean
    ): Intent {
        val chatActivityClass = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.sinsangtalk.presentation.chat.ChatActivity"
        )
        return Intent(activity, chatActivityClass).apply {
            putExtra("INTENT_OPPONENT_ID", opponentId)
            putExtra("INTENT_CHANNEL_ID", channelId)
            putExtra("INTENT_STORE_NAME", storeName)
            // When selectOrder is null, the extra is still put, with a null value.
            putExtra("INTENT_SELECT_ORDER", selectOrder)
            if (clearTop) {
                // If a chat activity is already in the task, everything above it is finished and,
                // with SINGLE_TOP, that instance gets the new intent instead of being recreated.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            } else {
                // This brings an existing chat instance forward without finishing the activities
                // above it.
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            }
        }
    }
}
