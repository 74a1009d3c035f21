/*
 * Runs ResultCollectorLambda while the activity is at least CREATED, and run() suspends until the
 * lifecycle reaches DESTROYED.
 */
package app.network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnLifecycleBlock(
    private val refundActivity: RefundBankSearchActivity
) {
    suspend fun run() {
        refundActivity.repeatOnLifecycle(Lifecycle.State.CREATED, ResultCollectorLambda(refundActivity))
    }
}
