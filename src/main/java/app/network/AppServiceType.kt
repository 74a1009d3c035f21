package app.network

/**
 * Which service (wholesale "dome" or retail "some") the signed-in member uses; written from its one
 * caller, SinsangPayPasswordResetActivity (screen name and web host). Ready (a guess) once a member is signed
 * in, as the member part comes from the session.
 */
object AppServiceType {
    @JvmStatic
    fun isReady(): Boolean = UserSession.isLoggedIn()

    @JvmStatic
    fun isDome(): Boolean = MarketType.isDome()
}
