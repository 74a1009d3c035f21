package app.network

import android.app.Activity
import android.content.Intent

/**
 * Starts the video detail screen; no transition animation is played here.
 */
object CommonVideoDetailNavigator {

    fun open(
        activity: Activity,
        item: StoreItem2,
        videoId: Long
    ) {
        // The bottom view is hidden and the play id is empty for this entry point.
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
                // The extra is always false; the showBottomView argument is not read.
                putExtra(
                    "KEY_SHOW_BOTTOM_VIEW",
                    false
                )
                putExtra("KEY_VIDEO_ID", videoId)
                putExtra("KEY_PLAY_ID", playId)
            }
        )
    }
}
