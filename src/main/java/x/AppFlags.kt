package x

import app.network.MarketType
import app.network.UserSession

/** Flags screens read about the signed-in member. */
object AppFlags {
    /** Screens are tracked only while a member is signed in. */
    @JvmStatic
    val isTrackingEnabled: Boolean
        get() = UserSession.isLoggedIn()

    /** True for the wholesale market (member part "W"). */
    @JvmStatic
    fun isWholesale(): Boolean = MarketType.isDome()

    /** The signed-in member's own store (its storeIdx; 0 when none): the goods comment screen does not open it from a comment. */
    /**
     * Whether the SS-delivery order detail shows its rows read-only (SomeOrderDetailSSDViewModel):
     * nothing tells when; off.
     */
    @JvmStatic
    val isSddOrder: Boolean = false

    @JvmStatic
    fun duplicateCode(): Long = UserSession.current?.storeIdx?.toLongOrNull() ?: 0L
}
