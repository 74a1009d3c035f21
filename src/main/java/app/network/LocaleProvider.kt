package app.network

import java.util.Locale
import net.dravonix.ssmarket.core.utils.essential.common.LanguageUtil

/** Device values for the web pages. */
object LocaleProvider {
    /** The device's id, as DeviceIds keeps it. */
    @JvmStatic
    fun getDeviceUDID(): String = DeviceIds.current()

    /** The app's language setting as a locale (LanguageUtil), whose country picks a screen's regional image. */
    @JvmStatic
    fun currentLocale(): Locale = LanguageUtil.getCurrentLocale()
}
