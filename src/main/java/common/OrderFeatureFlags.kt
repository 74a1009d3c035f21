package common

/**
 * The switch the buyer's order row reads before offering cancel or delete on an order bought
 * through an agency. It comes from a remote setting whose key is not in the app's sources, so it
 * answers as an unfetched setting does: off.
 */
object OrderFeatureFlags {
    @JvmStatic
    fun setPipParamsSourceRectHint(): Boolean = false
}
