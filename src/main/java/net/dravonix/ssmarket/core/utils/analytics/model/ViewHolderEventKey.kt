/*
 * Holds integer event codes for view-holder analytics: goods events from 500 to 502, and store,
 * ad, banner and looping view pager events from 505 to 512, with 503 and 504 not defined here.
 */
package net.dravonix.ssmarket.core.utils.analytics.model

object ViewHolderEventKey {
    const val EVENT_GOODS_IMPRESSION = 500
    const val EVENT_GOODS_CLICK = 501
    const val EVENT_GOODS_IMPRESSION_FOR_BETA_TEST = 502

    const val EVENT_STORE_IMPRESSION = 505
    const val EVENT_VIP_AD_IMPRESSION = 506
    const val EVENT_VIP_AD_GOODS_IMPRESSION = 507
    const val EVENT_BANNER_EXPOSURE = 508
    const val EVENT_BANNER_CLICK = 509
    const val EVENT_SET_LOOPING_VIEW_PAGER_BANNER = 510
    const val EVENT_SET_LOOPING_VIEW_PAGER_T = 511
    const val EVENT_CHECK_AND_START_LOOPING_VIEW_PAGER_T = 512
}
