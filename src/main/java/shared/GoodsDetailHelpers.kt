package shared

import android.app.Activity
import android.content.Intent
import app.network.ActivityClassResolver
import app.network.StoreHomeNavigator

/** The goods detail's "more" row: the store's goods (its store home). */
object MoreListNavigator {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun start(activity: Activity, listType: String, targetId: Long, title: String, filter: String, sort: String) {
        StoreHomeNavigator.openStoreHome(activity, targetId, title, 0L, null, 0)
    }
}

/**
 * The goods detail's comment row: the goods' comments. The comment screen's saved-state keys are
 * hidden strings; the goods index goes as `wgIdx` (a guess).
 */
object CommentListNavigator {
    @JvmStatic
    fun start(activity: Activity, wgIdx: Long) {
        val target = ActivityClassResolver.resolve("net.dravonix.ssmarket.feature.common.comment.presentation.CommentActivity")
        activity.startActivity(Intent(activity, target).putExtra("wgIdx", wgIdx))
    }
}

/** Sizes kept in a ratio. */
object RatioUtil {
    /** The height that keeps [widthRatio]:[heightRatio] for [width]; 3:4 at 1080 gives 1440. */
    @JvmStatic
    fun calculateHeight(widthRatio: Int, heightRatio: Int, width: Int): Int = width * heightRatio / widthRatio
}
