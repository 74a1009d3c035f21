/*
 * Keeps one zzim click counter and two last event dates in PreferenceStorage under fixed keys.
 * Each getter reads the stored value or a default: 0 for the count and -1 for either date. Setters
 * overwrite the value.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.data.network

import javax.inject.Inject
import x.PreferenceStorage

class SomeMembershipPopupAdRepository @Inject constructor(
    val prefs: PreferenceStorage
) {
    companion object {
        private const val KEY_ACTION_ZZIM_COUNT = "KEY_ACTION_ZZIM_COUNT"
        private const val KEY_LAST_ZZIM_CLICK_EVENT_DATE = "KEY_LAST_ZZIM_CLICK_EVENT_DATE"
        private const val KEY_LAST_ZZIM_SCREEN_ENTER_EVENT_DATE = "KEY_LAST_ZZIM_SCREEN_ENTER_EVENT_DATE"
    }

    fun getZzimClickCount() = prefs.read(
        KEY_ACTION_ZZIM_COUNT,
        0
    )

    /**
     * Reads and then writes in two steps: a stored 2 becomes 3, and with nothing stored the first
     * call writes 1.
     */
    fun increaseZzimClickCount() = prefs.putInt(
        KEY_ACTION_ZZIM_COUNT,
        getZzimClickCount() + 1
    )

    /**
     * Writes 1, not 0, so a read after reset returns the same value as the first increase from an
     * empty store.
     */
    fun resetZzimClickCount() = prefs.putInt(
        KEY_ACTION_ZZIM_COUNT,
        1
    )

    /**
     * A result of -1 means no click event date has been stored yet.
     */
    fun getLastZzimClickEventDate() = prefs.read(
        KEY_LAST_ZZIM_CLICK_EVENT_DATE,
        -1L
    )

    fun setLastZzimClickEventDate(date: Long) = prefs.putLong(
        KEY_LAST_ZZIM_CLICK_EVENT_DATE,
        date
    )

    /**
     * As with the click date, a result of -1 means no screen enter date has been stored yet.
     */
    fun getLastZzimScreenEnterEventDate() = prefs.read(
        KEY_LAST_ZZIM_SCREEN_ENTER_EVENT_DATE,
        -1L
    )

    fun setLastZzimScreenEnterEventDate(date: Long) = prefs.putLong(
        KEY_LAST_ZZIM_SCREEN_ENTER_EVENT_DATE,
        date
    )

}
