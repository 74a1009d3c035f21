/*
 * Fills Glide's cache before images are shown on screen. preload fetches a URL at the size of the
 * view it will fill. preloadForDetailImage fetches a detail image at the registry width, with a
 * height from CommonUtil.getRatio, before a detail screen opens. Both skip null or empty URLs.
 */
package net.dravonix.ssmarket.core.ui.image.util

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import app.network.AppUtils
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import app.network.DispatchKeys
import app.network.ValueRegistry

object ImagePreloader {

    /**
     * 미리 이미지 로드를 해둠.
     *
     * @param viewWidth view의 너비
     * @param viewHeight view의 높이
     */
    fun preload(view: View, imageUrlResize: String?, viewWidth: Int, viewHeight: Int) {
        if (!imageUrlResize.isNullOrEmpty()) {
            // Glide.with(view) binds the preload to the lifecycle of the screen holding the view,
            // so leaving that screen stops an unfinished load.
            val requestBuilder: RequestBuilder<Drawable> = Glide.with(view).load(imageUrlResize)
            // The image is loaded into the cache at the given view size.
            requestBuilder.preload(viewWidth, viewHeight)
        }
    }

    /**
     * 상세화면에 들어가기 전에 미리 이미지 로드를 해둠.
     */
    fun preloadForDetailImage(activity: Activity, imageUrlOriginal: String?) {
        if (!imageUrlOriginal.isNullOrEmpty()) {
            // A request made with an Activity follows that activity's lifecycle, so the preload is
            // stopped if the activity is destroyed first.
            val requestManager: RequestManager = Glide.with(activity)
            val key = DispatchKeys.next()
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            val requestBuilder: RequestBuilder<Drawable> = requestManager.load(
                AppUtils.dispatch(key1, -906197767, 906197770, arrayOf<Any?>(imageUrlOriginal), DispatchKeys.next(), key2, key) as String
            )
            val width: Int = ValueRegistry.width
            val height: Int = CommonUtil.getRatio(3, 4, ValueRegistry.width)
            // A decoded image is reused from memory only when a later load asks for the same size,
            // so the detail view should request this width and height.
            requestBuilder.preload(width, height)
        }
    }
}
