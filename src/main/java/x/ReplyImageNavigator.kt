package x

import android.app.Activity
import app.network.ImageDetailNavigator

/** Opens a goods' comment images in the image detail screen (ImageDetailNavigator), one group. */
object ReplyImageNavigator {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun openReplyImages(activity: Activity, goodsIdx: Long, replyIdxList: ArrayList<Long>, imageUrls: ArrayList<String>) {
        val images = imageUrls.map { ImageDetailNavigator.Params.Image(it, it, null) }
        activity.startActivity(ImageDetailNavigator.createIntent(activity, ImageDetailNavigator.Params(listOf(images), 0, 0, false), ""))
    }
}
