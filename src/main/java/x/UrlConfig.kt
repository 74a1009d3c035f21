package x

/** A link the app was opened with before the sign-in, opened once the sign-in screen is up. */
object UrlConfig {
    @JvmStatic
    var pendingUrl: String = ""
}
