package x

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.MemberWrapper
import app.network.UserSession

/**
 * The app's running state as screens ask for it: the member signed in now and whether the device
 * has a network.
 */
object AppEnvironment {
    /** The member signed in now (null when signed out). */
    @JvmStatic
    fun current(): MemberWrapper.Member? = UserSession.current

    /** True when the active network has Wi-Fi, cellular or ethernet transport. */
    @JvmStatic
    fun isConnected(): Boolean {
        val context = Class.forName("android.app.ActivityThread")
            .getMethod("currentApplication").invoke(null) as Context? ?: return false
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * True when prices are shown in another currency than won, so prices typed in the shown
     * currency are turned into won before they are sent.
     */
    @JvmStatic
    fun isWonConversionEnabled(): Boolean =
        app.network.CurrencySettings.currentCurrency() != net.dravonix.ssmarket.core.utils.essential.constant.Currency.KRW

    /** Debug-only filter bar rules follow the app's debug switch (FeatureFlags). */
    @JvmStatic
    fun isDebugMode(): Boolean = FeatureFlags.isDebugEnabled()

    /**
     * The filter sheet was opened from the seller's own home ("my home"), where S-Choice goods
     * are run: a stored switch (AppSettings.isFromMyHome), false until something stores it.
     */
    @JvmStatic
    fun isFromMyHome(): Boolean = AppSettings.isFromMyHome()

    /** The signed-in member's type (UserSession.memberType), as the buyer settings view model compares it. */
    @JvmStatic
    fun environmentName(): String = UserSession.memberType()

    /** The app's debug switch (FeatureFlags), as the buyer settings view model reads it. */
    @JvmStatic
    fun isDevelopment(): Boolean = FeatureFlags.isDebugEnabled()
}
