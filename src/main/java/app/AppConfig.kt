package app

import app.network.MarketType
import app.network.UserSession

/**
 * The app's run mode and the signed-in member as the screens ask for them. The mode is written from
 * DomeWithdrawalActivity.onCreate, which fetches the checklist only when the mode equals a hidden
 * string; nothing in the tree tells where the mode comes from, so this holds none and answers an
 * empty mode. The cash transfer history asks whether screens log their names (they do: every named
 * screen on CoreBaseActivity logs it), whether the app runs as the seller's, and the member's id.
 */
object AppConfig {
    @JvmStatic
    fun getMode(): String = ""

    @JvmStatic
    fun isScreenLoggingEnabled(): Boolean = true

    @JvmStatic
    fun isDomeApp(): Boolean = MarketType.isDome()

    @JvmStatic
    fun getUserId(): String = UserSession.current?.userId.orEmpty()

    /** A hidden dispatch keyed by its arguments; this holds no table, so every call stops here. */
    @JvmStatic
    fun dispatch(first: Int, args: Array<Any?>, selector: Int, second: Int, third: Int, fourth: Int, check: Int): Any? =
        throw UnsupportedOperationException("AppConfig holds no dispatch table (selector $selector)")
}
