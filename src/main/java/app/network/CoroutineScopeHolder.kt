/*
 * Exposes a supplied coroutine context as a scope and hands that same context to NetworkChecker
 * for network-state checks.
 */
package app.network

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

class CoroutineScopeHolder(
    override val coroutineContext: CoroutineContext
) : CoroutineScope, NetworkAware {
    override fun checkNetworkState() {
        NetworkChecker.check(coroutineContext)
    }
}
