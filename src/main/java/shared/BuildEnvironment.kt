package shared

/** Whether the app is a development build (sample input, the server's test checks); the app is not. */
object BuildEnvironment {
    @JvmStatic
    fun isDevelopment(): Boolean = false
}
