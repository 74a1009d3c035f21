package net.dravonix.ssmarket.core.utils.essential.common

import net.dravonix.ssmarket.R
import x.BitmapConfig
import x.CenterCrop
import x.CornerRadii
import x.Drawable2
import x.MultiTransformation
import x.Option
import x.RoundedCorners

object GlideOption {
    inline val logoFitCenter: Drawable2
        get() = Drawable2()
            .format(BitmapConfig.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .set(Option.FLAG, true)
            .fitCenter()

    inline val logoCenterCrop: Drawable2
        get() = Drawable2()
            .format(BitmapConfig.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .centerCrop()

    inline val loopingViewPager: Drawable2
        get() = Drawable2()
            .format(BitmapConfig.PREFER_ARGB_8888)
            .skipCache()
            .override(
                DeviceUtil.WIDTH_PIXEL,
                CommonUtil.getRatio(
                    w = 1440,
                    h = 322,
                    ratioWidth = DeviceUtil.WIDTH_PIXEL
                )
        )

    inline val optionTAd: Drawable2
        get() = Drawable2()
            .format(BitmapConfig.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .fitCenter()

    inline fun getRectImageOverrideStyle(w: Int, h: Int): Drawable2 = Drawable2()
        .format(BitmapConfig.PREFER_ARGB_8888)
        .placeholder(R.drawable.empty_logo_for_xml)
        .override(w, h)
        .transform(
            CenterCrop(),
            true
        )


    inline fun getGoodsItemStyle(cornerRadius: Int = 4): Drawable2 {
        return Drawable2()
            .format(BitmapConfig.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(cornerRadius.dpToPx)
                ),
                true
            )
    }

    inline fun getRoundCornerTop(cornerRadius: Int): Drawable2 {
        return Drawable2()
            .format(BitmapConfig.PREFER_ARGB_8888)
            .placeholder(R.drawable.empty_logo_for_xml)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    CornerRadii(
                        cornerRadius.toFloat().dpToPx,
                        cornerRadius.toFloat().dpToPx,
                        0f,
                        0f,
                    )
                ),
                true
            )
    }
}
