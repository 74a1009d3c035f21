package x

import app.network.UserSession

/**
 * What the membership popup ad reads before its cart button and its Sinsang Plus promotion: whether
 * the user must sign in first, and the member's type and certification that the promotion takes.
 */
object ZzimFeatureFlags {
    /** Signed out: the cart button opens sign-in instead. */
    @JvmStatic
    fun isLoginRequired(): Boolean = !UserSession.isLoggedIn()

    /** The member's type (the promotion's job class). */
    @JvmStatic
    fun getProfile(): String = UserSession.memberType()

    /** Whether the member is certified (the promotion's business certification). */
    @JvmStatic
    fun getAccessToken(): Boolean = UserSession.isCertified()
}
