package app.network

/**
 * The signed-in user's preferences as SessionChecker reaches them: a keyed call that passes this
 * object to the target its keys name. The table that turns keys into a target is not part of this
 * project, so the keyed call resolves nothing and returns null.
 */
object UserPreferences {
    @JvmStatic
    fun dispatch(seed: Int, args: Array<Any>, key: Int, first: Int, third: Int, second: Int, keyEnd: Int): Any? = null
}
