package net.dravonix.ssmarket.core.ui.image.util

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import app.network.AppUtils
import app.network.CommonUtils
import app.network.DispatchKeys
import app.network.GlideRequest
import app.network.ImageRequestManager
import app.network.SizeResolver
import app.network.SomeHistoryTokenHolder
import app.network.ValueRegistry

object ImagePreloader {

    /**
     * 미리 이미지 로드를 해둠.
     *
     * @param viewWidth view의 너비
     * @param viewHeight view의 높이
     */
    fun preload(view: View, imageUrlResize: String?, viewWidth: Int, viewHeight: Int) {
        // Null or empty urls are skipped without starting a request.
        if (!imageUrlResize.isNullOrEmpty()) {
            val requestBuilder: GlideRequest = Glide.with(view).load(imageUrlResize)
            // The target size comes from the request's override width when set, or else from the
            // given view size.
            val target = SizeResolver.get(requestBuilder.overrideWidth, viewWidth, viewHeight)
            requestBuilder.into(target, null, requestBuilder, SomeHistoryTokenHolder.executor())
        }
    }

    /**
     * 상세화면에 들어가기 전에 미리 이미지 로드를 해둠.
     */
    fun preloadForDetailImage(activity: Activity, imageUrlOriginal: String?) {
        if (!imageUrlOriginal.isNullOrEmpty()) {
            val requestManager: ImageRequestManager = Glide.with(activity)
            val key = DispatchKeys.next()
            val key1 = DispatchKeys.next()
            val key2 = DispatchKeys.next()
            // The url passed to the loader is the dispatch result, not the raw original string.
            val requestBuilder: GlideRequest = requestManager.load(
                AppUtils.dispatch(key1, -906197767, 906197770, arrayOf<Any?>(imageUrlOriginal), DispatchKeys.next(), key2, key) as String
            )
            val width: Int = ValueRegistry.width
            // The target height follows a 3:4 ratio scaled to the registry width, so the cache
            // holds images at the size the detail screen asks for.
            val height: Int = CommonUtils.getSize(3, 4, ValueRegistry.width)
            val target = SizeResolver.get(requestBuilder.overrideWidth, width, height)
            requestBuilder.into(target, null, requestBuilder, SomeHistoryTokenHolder.executor())
        }
    }
}
