package app

import app.network.UserSession
import x.AppSettings

/**
 * The session values the web views hand to their pages (CommonWebViewViewModel). The accessor
 * names are the callers'; what each value is shows where the callers put it, MemberProfile's and
 * AuthParams' field names: appId() fills userId, serviceId() userRole, versionCode() storeIdx,
 * deviceName() country, osVersion() storeName, versionName() jobClass, pushToken() memberPart,
 * isPushEnabled() sinsangPlusActive, advertisingId() ssmMemberId, accessToken() sinsangPayUserId.
 * They are read from the member the sign-in kept (UserSession.current; empty / 0 / false when no
 * one is signed in). The access token itself is read by the hidden [dispatch].
 */
object SessionInfo {
    private const val KEY_ACCESS_TOKEN = "ACCESS_TOKEN"

    private val member get() = UserSession.current

    /** A keyed call whose target a hidden table names; the table is not part of this project: null. */
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any?>, key: Int, first: Int, third: Int, second: Int, keyEnd: Int): Any? = null

    @JvmStatic fun appId(): String = member?.userId.orEmpty()
    @JvmStatic fun serviceId(): String = member?.userRole.orEmpty()
    @JvmStatic fun versionCode(): Int = member?.storeIdx?.toIntOrNull() ?: 0
    @JvmStatic fun versionName(): String = member?.jobClass.orEmpty()
    @JvmStatic fun osVersion(): String = member?.storeName.orEmpty()
    @JvmStatic fun deviceName(): String = member?.regionCode().orEmpty()
    @JvmStatic fun accessToken(): String = member?.sinsangPayUserId.orEmpty()
    @JvmStatic fun refreshToken(): String = member?.refreshToken.orEmpty()
    @JvmStatic fun pushToken(): String = member?.memberPart().orEmpty()
    @JvmStatic fun isPushEnabled(): Boolean = member?.sinsangPlusActive ?: false
    @JvmStatic fun advertisingId(): String = member?.ssmMemberId.orEmpty()

    /** Stores the access token a token refresh returned. */
    @JvmStatic fun updateAccessToken(token: String) = AppSettings.prefs.putString(KEY_ACCESS_TOKEN, token)
}
