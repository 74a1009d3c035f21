package net.dravonix.ssmarket.feature.dome.buyingbalance.presentation.list

import app.network.PopupConfigHolder
import x.AppSettings

/** The buying-balance list's point-info popup flag (DomeBuyingBalanceListViewModel), kept in the app's settings. */
internal val PopupConfigHolder.source: PointInfoPopupSource
    get() = PointInfoPopupSource

internal object PointInfoPopupSource {
    private const val KEY_SHOW_POINT_INFO_POPUP = "KEY_DOME_BUYING_BALANCE_POINT_INFO_POPUP"

    /** True until the popup is dismissed once. */
    suspend fun load(): Boolean = AppSettings.prefs.getBoolean(KEY_SHOW_POINT_INFO_POPUP, true)

    suspend fun save(show: Boolean) {
        AppSettings.prefs.putBoolean(KEY_SHOW_POINT_INFO_POPUP, show)
    }
}
