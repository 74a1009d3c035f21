package app.network

/** The app's user type the web pages are told: the member part ("W" seller, "R" buyer). */
object AppTypeProvider {
    @JvmStatic
    fun getApplicationType(): String = UserSession.memberPart()
}
