package app.network

import android.app.Activity
import x.ServerConfig
import x.WebViewLauncher

/**
 * What the notifications inbox (AlarmActivity and its pages) asks when it opens a notice or an
 * event page, under the names its files call (FeatureToggles, ResourceNames, DialogHelper3,
 * AppConfig, PrimaryHost, WebNavigator, AppState, PrimaryUrls, WebPageLauncher ...): which server
 * the pages come from, its base URL, the member part the lists are asked for, and the web view.
 */
object AlarmLinks {
    /** The app talks to one server, the configured one (x.ServerConfig): always the primary. */
    @JvmStatic fun isReleaseBuild(): Boolean = true
    @JvmStatic fun isPrimaryMode(): Boolean = true

    /** No screen name goes with the page (the extra the pages may carry). */
    @JvmStatic fun hasPendingRequest(): Boolean = false
    @JvmStatic fun hasExtraParam(): Boolean = false
    @JvmStatic fun isExtraEnabled(): Boolean = false

    /** The web pages' base URL. */
    @JvmStatic fun name(): String = ServerConfig.webBaseUrl()
    @JvmStatic fun fallbackName(): String = ServerConfig.webBaseUrl()
    @JvmStatic fun baseUrl(): String = ServerConfig.webBaseUrl()
    @JvmStatic fun webBaseUrl(): String = ServerConfig.webBaseUrl()

    /** The member part ("W" seller, "R" buyer) the notice and event lists are asked for. */
    @JvmStatic fun requestKey(): String = UserSession.memberPart()
    @JvmStatic fun getMemberKey(): String = UserSession.memberPart()

    /**
     * Opens [url] in the app's web view screen; [extra] is the screen name it reports (none when
     * null). In the compiled form [defaults] marks the arguments left to their defaults.
     */
    @JvmStatic
    fun showDialog(activity: Activity, title: String?, url: String, extra: String?, sendOpenEvent: Boolean, defaults: Int) =
        WebViewLauncher.open(activity, url, title, extra ?: "", if (defaults and 16 != 0) false else sendOpenEvent)

    @JvmStatic
    fun openNoticeItem(activity: Activity, title: String?, url: String, extra: String?, sendOpenEvent: Boolean, defaults: Int) =
        showDialog(activity, title, url, extra, sendOpenEvent, defaults)

    @JvmStatic
    fun open(activity: Activity, title: String?, url: String, extra: String?) =
        showDialog(activity, title, url, extra, false, 0)

    /**
     * A keyed call (the inbox pages route a check through it on resume); the table that names each
     * key's target is not part of this project: null.
     */
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any?>, key: Int, first: Int, third: Int, second: Int, keyEnd: Int): Any? = null
}
