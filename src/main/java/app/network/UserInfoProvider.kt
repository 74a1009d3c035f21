package app.network

import x.AppSettings

/**
 * The signed-in user's values the delivery-pay page asks for (PAYMENT_USER_INFO). The access token
 * is the one the sign-in stored (SessionInfo.updateAccessToken); the tree keeps no CSRF token,
 * security token or device (push) token, so those answer empty.
 */
object UserInfoProvider {
    @JvmStatic
    fun getAuthorizationToken(): String = AppSettings.prefs.getString("ACCESS_TOKEN", "")

    @JvmStatic
    fun getCsrfToken(): String = ""

    @JvmStatic
    fun getSecurityToken(): String = ""

    @JvmStatic
    fun getDeviceToken(): String = ""
}
