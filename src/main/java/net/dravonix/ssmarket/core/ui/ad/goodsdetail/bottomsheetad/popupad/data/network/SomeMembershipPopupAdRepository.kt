/*
 * Keeps a seen counter and a last-seen date for the zzim popup ad and for the cart popup ad in a
 * key-value store. Each kind has its own count key and its own date key. Because the two kinds
 * never share keys, resetting one never touches the other.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.data.network

import app.network.Inject
import app.network.KeyValueStore

class SomeMembershipPopupAdRepository @Inject constructor(
    val prefs: KeyValueStore
) {

    // zzim
    fun getZzimAdSeenCount(): Int =
        prefs.getInt(KEY_ACTION_ZZIM_AD_SEEN_COUNT, 0)

    /**
     * Read, then write: a missing count reads as 0, so the first call stores 1, and a stored 2
     * becomes 3.
     */
    fun increaseZzimAdSeenCount() {
        prefs.putInt(KEY_ACTION_ZZIM_AD_SEEN_COUNT, getZzimAdSeenCount() + 1)
    }

    fun resetZzimAdSeenCount() {
        prefs.putInt(KEY_ACTION_ZZIM_AD_SEEN_COUNT, 0)
    }

    /**
     * Returns -1 when no date has been stored yet.
     */
    fun getLastZzimAdSeenDate(): Long =
        prefs.getLong(KEY_LAST_ZZIM_AD_SEEN_EVENT_DATE, -1)

    fun setLastZzimAdSeenDate(date: Long) {
        prefs.putLong(KEY_LAST_ZZIM_AD_SEEN_EVENT_DATE, date)
    }

    // cart
    fun getCartAdSeenCount(): Int =
        prefs.getInt(KEY_ACTION_CART_AD_SEEN_COUNT, 0)

    fun increaseCartAdSeenCount() {
        prefs.putInt(KEY_ACTION_CART_AD_SEEN_COUNT, getCartAdSeenCount().plus(1))
    }

    fun resetCartAdSeenCount() {
        prefs.putInt(KEY_ACTION_CART_AD_SEEN_COUNT, 0)
    }

    fun getLastCartAdSeenDate(): Long =
        prefs.getLong(KEY_LAST_CART_AD_SEEN_EVENT_DATE, -1)

    fun setLastCartAdSeenDate(date: Long) {
        prefs.putLong(KEY_LAST_CART_AD_SEEN_EVENT_DATE, date)
    }

    companion object {
        private const val KEY_ACTION_ZZIM_AD_SEEN_COUNT = "KEY_ACTION_ZZIM_AD_SEEN_COUNT"
        private const val KEY_LAST_ZZIM_AD_SEEN_EVENT_DATE = "KEY_LAST_ZZIM_AD_SEEN_EVENT_DATE"

        private const val KEY_ACTION_CART_AD_SEEN_COUNT = "KEY_ACTION_CART_AD_SEEN_COUNT"
        private const val KEY_LAST_CART_AD_SEEN_EVENT_DATE = "KEY_LAST_CART_AD_SEEN_EVENT_DATE"
    }

}
