package net.dravonix.ssmarket.core.ui.sinsangplus.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Which Sinsang Plus benefit the bottom sheet shows; handed to it as a Parcelable argument.
 * NONE is what the sheet falls back to when the argument is missing.
 */
@Parcelize
enum class SplusBottomType : Parcelable {
    NONE,
    SALE,
    GOODS_INFO,
    TALK,
    COUPON,
    COUPON_AFTER_SSD_ORDER,
    STAFF,
    IMAGE_DOWNLOAD,
    INQUIRY_STOCK,
    ZZIM,
}
