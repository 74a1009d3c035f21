package app.network

import android.app.Activity

/**
 * Screen guard BaseComposeActivity runs on resume when the remote config turns it on. Its check is
 * driven by the hidden key table, which this build does not hold: it says so instead of passing.
 */
object ActivityGuard {

    @JvmStatic
    fun guard(activity: Activity) {
        throw IllegalStateException("ActivityGuard: no key table is held; ${activity.javaClass.name} cannot be checked")
    }
}
