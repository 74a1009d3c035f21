package app.network

/**
 * A hidden dispatch: its calls are looked up by encoded keys (FeatureGate.dispatch(key..., args),
 * the same selectors as CallDispatcher's in AlarmSetViewModel), and what FeatureGate() and isOpen()
 * answer is decided by that table too. The table is not part of this project, so no call is
 * resolved: each throws, saying so.
 */
object FeatureGate {
    operator fun invoke(): Boolean = dispatch()

    fun isOpen(): Boolean = dispatch()

    @JvmStatic
    fun dispatch(vararg keyAndArgs: Any?): Nothing =
        throw UnsupportedOperationException("FeatureGate holds no table to resolve a call")
}
