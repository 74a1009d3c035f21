package app.network

import x.AppSettings

/**
 * The signed-in user's region and country as the delivery-address screens read them: the user
 * type ("temp_global" for a global guest) and the stored country code, upper-cased.
 */
object RegionSettings {
    @JvmStatic
    fun currentRegion(): String = AppSettings.getInstance().getString("USER_TYPE", "")

    @JvmStatic
    fun defaultRegion(): String = currentRegion()

    @JvmStatic
    fun currentCountryCode(): String = AppSettings.getInstance().getString("COUNTRY", "").uppercase()

    @JvmStatic
    fun countryCode(): String = currentCountryCode()
}
