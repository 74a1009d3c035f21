package shared

import app.network.AppPreferences
import app.network.MarketType
import app.network.SecurityCheck
import app.network.UserSession
import x.AppSettings

/**
 * The account facts the password re-check screen reads: who is signed in, which site (seller
 * "dome" or buyer, Korean or global) and where the confirmed auth key is kept.
 */
object AppHelper {

    /** Whether the screen reports a name: only while a member is signed in. */
    @JvmStatic
    fun isSupported(): Boolean = UserSession.isLoggedIn()

    /** The seller ("dome") site: the signed-in member is a wholesale one. */
    @JvmStatic
    fun isDomeSite(): Boolean = MarketType.isDome()

    /** The global (outside Korea) buyer site. */
    @JvmStatic
    fun isGlobal(): Boolean = AppSettings.isGlobal()

    /** Keeps the auth key the re-check returned, for the edit screen it opens. */
    @JvmStatic
    fun saveToken(token: String) = AppPreferences.saveAuthKey(token)

    /** Hidden check run by encoded keys; hands on to [SecurityCheck], which holds no table. */
    @JvmStatic
    fun checkFlag(seed: Int, args: Array<Any?>, selector: Int, a: Int, b: Int, c: Int, check: Int): Any? =
        @Suppress("UNCHECKED_CAST") SecurityCheck.dispatch(seed, args as Array<Any>, selector, a, b, c, check)
}
