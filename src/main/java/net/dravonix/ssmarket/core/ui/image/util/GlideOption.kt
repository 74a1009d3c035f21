/*
 * Builds Glide RequestOptions presets for logos, banners, goods thumbnails and rounded images.
 * Every preset decodes as ARGB_8888, and all but loopingViewPager add the same empty-logo
 * placeholder. They differ in their transforms: a center crop, a fixed-size override, or a center
 * crop followed by rounded corners. The properties are getters, so each read builds a new
 * RequestOptions that a caller can change without affecting other users.
 */
package net.dravonix.ssmarket.core.ui.image.util

import app.network.AppUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.network.CommonUtils
import com.bumptech.glide.load.DecodeFormat
import app.network.DispatchKeys
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.network.ToastResources
import app.network.ValueRegistry

object GlideOption {
    /**
     * With GIF animation disabled, an animated logo is shown as a still image instead of playing.
     */
    val logoFitCenter: RequestOptions
        get() =
            RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(ToastResources.DrawableResources.empty_logo_for_xml)
                .set(GifOptions.DISABLE_ANIMATION, true)
                .clone()

    val logoCenterCrop: RequestOptions
        get() {
            return RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(ToastResources.DrawableResources.empty_logo_for_xml)
                .centerCrop()
        }

    val loopingViewPager: RequestOptions
        get() {
            val w = ValueRegistry.width
            // The height keeps a 1440:322 proportion to the width, using integer division. A width
            // of 1080 gives 1080 * 322 / 1440 = 241, with the .5 dropped.
            val h = w * 322 / 1440
            return RequestOptions()
                .format(DecodeFormat.PREFER_ARGB_8888)
                .override(w, h)
        }

    val optionTAd: RequestOptions
        get() = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(ToastResources.DrawableResources.empty_logo_for_xml)
            .clone()

    /**
     * Width and height are in pixels, and the center crop fills that box exactly while cutting off
     * any overflow.
     */
    fun getRectImageOverrideStyle(width: Int, height: Int): RequestOptions {
        return RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(ToastResources.DrawableResources.empty_logo_for_xml)
            .override(width, height)
            .transform(CenterCrop())
    }

    /**
     * roundedRadius is in dp and goes through dpToPx. CenterCrop comes first in the
     * MultiTransformation, so the corners are rounded on the cropped shape rather than cut off by
     * a later crop.
     */
    fun getGoodsItemStyle(
        roundedRadius: Int = 4,
    ): RequestOptions {
        return RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(ToastResources.DrawableResources.empty_logo_for_xml)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners( AppUtils.dpToPx( roundedRadius ) )
                )
            )
    }

    fun getRoundCornerTop(
        cornerRadius: Int
    ): RequestOptions {
        val radius = cornerRadius.toFloat()
        // Top-left and top-right radii are each resolved through the dispatcher
        val key = DispatchKeys.next()
        val key1 = DispatchKeys.next()
        val key2 = DispatchKeys.next()
        val topLeft = AppUtils.dispatch(key1, 55652359, -55652351, arrayOf<Any?>(radius), DispatchKeys.next(), key2, key) as Float
        val key3 = DispatchKeys.next()
        val key4 = DispatchKeys.next()
        val key5 = DispatchKeys.next()
        val topRight = AppUtils.dispatch(key4, 55652359, -55652351, arrayOf<Any?>(radius), DispatchKeys.next(), key5, key3) as Float
        // Only the two top corners are rounded; the bottom radii are zero, so the image sits flush
        // against content below it.
        return RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(ToastResources.DrawableResources.empty_logo_for_xml)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    GranularRoundedCorners( topLeft, topRight, 0f, 0f )
                )
            )
    }
}
