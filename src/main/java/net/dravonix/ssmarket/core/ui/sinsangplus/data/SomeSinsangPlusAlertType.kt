/*
 * Names eight alert type constants; it has no fields or behavior.
 */
package net.dravonix.ssmarket.core.ui.sinsangplus.data

enum class SomeSinsangPlusAlertType {
    COUPON,
    COUPON_AFTER_SSD_ORDER,
    SIMILAR_GOODS,
    STAFF,
    IMAGE_DOWNLOAD,
    INQUIRY_STOCK,
    TALK,
    ZZIM,
}
