package shared

import app.network.MarketType
import x.AppSettings

/**
 * The cash charge screen's switches, which the sources name and nowhere give: cash is on for every
 * member, the mode is the member's market, a member who has joined 신상페이 (the join check's stored
 * answer) enrolls another account where one who has not joins, and the pay-method answer's user id
 * is stored as the join check stores it.
 */
object SinsangCashFlags {
    @JvmStatic
    fun isSinsangCashEnabled(): Boolean = true

    @JvmStatic
    fun isWholesaleMode(): Boolean = MarketType.isDome()

    @JvmStatic
    fun isEnrollFlow(): Boolean = AppSettings.prefs().getBoolean("IS_JOIN_SINSANG_PAY", false)

    @JvmStatic
    fun setPayMethodCode(userId: String) {
        AppSettings.prefs().put("SINSANG_PAY_USER_ID", userId)
    }
}
