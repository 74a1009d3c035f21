/*
 * Builds an explicit Intent for a video detail activity, named by its fully qualified class
 * string, and starts it from the given activity with the item, a bottom-view flag, a video id and
 * a play id as extras. open is the short path: it delegates to launch with the flag set to false
 * and an empty play id.
 */
package app.network

import android.app.Activity
import android.content.Intent

object CommonVideoDetailNavigator {

    fun open(
        activity: Activity,
        item: StoreItem2,
        videoId: Long
    ) {
        launch(
            activity = activity,
            item = item,
            showBottomView = false,
            videoId = videoId,
            playId = ""
        )
    }

    fun launch(
        activity: Activity,
        item: StoreItem2,
        showBottomView: Boolean,
        videoId: Long,
        playId: String
    ) {
        val clazz = ActivityClassResolver.resolve(
            "net.dravonix.ssmarket.feature.common.videodetail.presentation.CommonVideoDetailActivity"
        )

        activity.startActivity(
            Intent(activity, clazz).apply {
                putExtra("KEY_ITEM", item)
                // The extra carries the showBottomView argument.
                putExtra(
                    "KEY_SHOW_BOTTOM_VIEW",
                    showBottomView
                )
                putExtra("KEY_VIDEO_ID", videoId)
                putExtra("KEY_PLAY_ID", playId)
            }
        )
    }
}
