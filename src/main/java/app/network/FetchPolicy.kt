package app.network

/** Where the cash charge screen reads the balance from. */
object FetchPolicy {
    /** The app keeps no local copy of the balance, so the screen always asks the server. */
    @JvmStatic
    fun useLocalData(): Boolean = false
}
