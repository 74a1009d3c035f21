package app.network

import x.AppSettings

/**
 * What the action bar checks before opening the cart: a member whose certificate is confirmed,
 * the stored order permission, and whether a sign-in must come first.
 */
object CartPolicy {
    fun isCartEnabled(): Boolean = AppSettings.preferences().getBoolean("ISCERTCONFIRMED", false)

    fun getCartUrl(): String = AppSettings.preferences().getString("ORDERPERMISSION", "")

    /** No member is signed in, so the cart opens the sign-in screen instead. */
    fun shouldLaunchLogin(): Boolean = !AppSettings.isLoggedIn()
}
