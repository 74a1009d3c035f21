package shared

import app.network.UserSession

/** The sign-in state that the settings screen checks before opening a member's pages. */
object LoginStatus {
    /** Whether a member is signed in now (UserSession.current). */
    @JvmStatic
    fun checkStatus(): Boolean = UserSession.isLoggedIn()
}
