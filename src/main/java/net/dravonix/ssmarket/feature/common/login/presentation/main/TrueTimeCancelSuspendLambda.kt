/*
 * A suspend block that ignores its coroutine scope and only calls TrueTimeManager.cancel when
 * invoked.
 */
package net.dravonix.ssmarket.feature.common.login.presentation.main

import net.dravonix.ssmarket.core.utils.essential.truetime.TrueTimeManager
import x.CoroutineScope

internal class TrueTimeCancelSuspendLambda : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TrueTimeManager.cancel()
    }
}
