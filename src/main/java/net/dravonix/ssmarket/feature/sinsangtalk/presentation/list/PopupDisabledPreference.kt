package net.dravonix.ssmarket.feature.sinsangtalk.presentation.list

import app.network.PopupConfigHolder
import x.AppSettings

/** The retail-credit alert's "don't show again" flag, kept in the app's settings. */
internal val PopupConfigHolder.preference: PopupDisabledPreference
    get() = PopupDisabledPreference

internal object PopupDisabledPreference {
    private const val KEY_POPUP_DISABLED = "KEY_SOME_CREDIT_MEMBERSHIP_ALERT_DISABLED"

    fun isPopupDisabled(): Boolean = AppSettings.prefs.getBoolean(KEY_POPUP_DISABLED, false)

    fun setPopupDisabled(disabled: Boolean) {
        AppSettings.prefs.putBoolean(KEY_POPUP_DISABLED, disabled)
    }
}
