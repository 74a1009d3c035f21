/*
 * Adapts Coil's ConnectivityChecker factory into a function object that builds a checker for a
 * given Context.
 */
package app.network

import android.content.Context
import coil3.network.ConnectivityChecker

/** Reference to the [ConnectivityChecker] factory function. */
internal object CICClosure : (Context) -> ConnectivityChecker {

    override fun invoke(context: Context): ConnectivityChecker {
        return ConnectivityChecker(context)
    }
}
