package x

import android.app.Activity
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil

/**
 * Copies a goods' web link (the store's goods page) for sending to buyers. The path under the web
 * base URL is a guess: no file gives it.
 */
object LinkShareHelper {
    @JvmStatic
    fun copyLink(activity: Activity, storeIdx: Long, goodsIdx: Long) {
        CommonUtil.clipboardCopy(activity, "${ServerConfig.webBaseUrl()}/store/$storeIdx/goods/$goodsIdx")
    }
}
