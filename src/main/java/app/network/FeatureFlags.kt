package app.network

/**
 * The development switch of the sign-up forms: when on, step 3 starts with its agreements checked
 * and a store number filled in. It is off in the app.
 */
object FeatureFlags {
    fun isEnabled(): Boolean = false
}
