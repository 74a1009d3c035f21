package app.network

import net.dravonix.ssmarket.core.utils.essential.constant.Currency
import x.AppSettings

/**
 * The buyer's cash manage screen's settings, which the sources name and nowhere give: the
 * exchange-rate part is taken to be on for a member abroad ([AppSettings.isGlobal]), the currency
 * is the one prices are shown in, and no balance is known before the screen loads one.
 */
object CashSettings {
    @JvmStatic
    fun isCashFeatureOn(): Boolean = AppSettings.isGlobal()

    @JvmStatic
    fun cashBalance(): Long = 0L

    @JvmStatic
    fun currency(): Currency = CurrencySettings.currency()
}
