package app.network

import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil
import net.dravonix.ssmarket.core.utils.essential.constant.Currency

/** The currency that prices are shown in, and whether prices may be shown at all. */
object CurrencySettings {
    /** Yen for the Japanese app, won for the Korean one, dollars otherwise. */
    @JvmStatic
    fun currentCurrency(): Currency = when (LanguageUtil.getCurrentLanguage()) {
        "ko" -> Currency.KRW
        "ja" -> Currency.JPY
        else -> Currency.USD
    }

    @JvmStatic
    fun currency(): Currency = currentCurrency()

    /**
     * Prices show only to a member whose business is certified. Nothing in the app records a
     * certification yet, so no one is.
     */
    @JvmStatic
    fun isCertified(): Boolean = false
}
