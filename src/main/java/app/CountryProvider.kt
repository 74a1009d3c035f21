package app

import app.network.RegionSettings

/** The member's country as the overseas cash refund reads it (SomeSinsangCashGlobalRefundViewModel). */
object CountryProvider {
    @JvmStatic
    fun currentCountryCode(): String = RegionSettings.currentCountryCode()

    /** Whether the refund asks for the bank code (4 to 7 digits): nothing tells for which country; off. */
    @JvmStatic
    fun isBankCodeCheckEnabled(): Boolean = false
}
