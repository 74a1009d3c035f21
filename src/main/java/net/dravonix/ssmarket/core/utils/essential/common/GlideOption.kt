/*
 * Builds Glide RequestOptions presets for loading images. Every getter or function creates a new
 * RequestOptions on each access, so callers never share an instance. All of them decode with
 * PREFER_ARGB_8888, and all except loopingViewPager use the empty logo placeholder. The presets
 * then differ in scaling, fixed target size, caching and corner rounding.
 */
package net.dravonix.ssmarket.core.utils.essential.common

import net.dravonix.ssmarket.R
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions

object GlideOption {
    /**
     * Disables GIF animation, so animated sources render as a still image.
     */
    inline val logoFitCenter: RequestOptions
        get() = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .set(GifOptions.DISABLE_ANIMATION, true)
            .fitCenter()

    inline val logoCenterCrop: RequestOptions
        get() = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .centerCrop()

    /**
     * Bypasses the memory cache and requests the full device width. The height comes from
     * CommonUtil.getRatio for the 1440 by 322 proportion at that width.
     */
    inline val loopingViewPager: RequestOptions
        get() = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .skipMemoryCache(true)
            .override(
                DeviceUtil.WIDTH_PIXEL,
                CommonUtil.getRatio(
                    w = 1440,
                    h = 322,
                    ratioWidth = DeviceUtil.WIDTH_PIXEL
                )
        )

    inline val optionTAd: RequestOptions
        get() = RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .fitCenter()

    /**
     * Decodes at the w by h target, then center-crops the image to fill it.
     */
    inline fun getRectImageOverrideStyle(w: Int, h: Int): RequestOptions = RequestOptions()
        .format(DecodeFormat.PREFER_ARGB_8888)
        .placeholder(R.drawable.empty_logo_for_xml)
        .override(w, h)
        .transform(
            CenterCrop()
        )


    /**
     * MultiTransformation applies in order, so the crop fills the bounds before the corners are
     * rounded. The radius is in dp, defaults to 4, and is converted by dpToPx.
     */
    inline fun getGoodsItemStyle(cornerRadius: Int = 4): RequestOptions {
        return RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(cornerRadius.dpToPx)
                )
            )
    }

    /**
     * Radii are ordered top-left, top-right, bottom-right, bottom-left, so only the top corners
     * are rounded.
     */
    inline fun getRoundCornerTop(cornerRadius: Int): RequestOptions {
        return RequestOptions()
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    GranularRoundedCorners(
                        cornerRadius.toFloat().dpToPx,
                        cornerRadius.toFloat().dpToPx,
                        0f,
                        0f,
                    )
                )
            )
    }
}
