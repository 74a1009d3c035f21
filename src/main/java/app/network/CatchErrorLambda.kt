/*
 * Suspend function object that hands a flow collector and its caught error to
 * PreferenceStore2.handleError.
 */
package app.network

import kotlinx.coroutines.flow.FlowCollector

internal class CatchErrorLambda : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable) {
        PreferenceStore2.handleError(p1, p2)
    }
}
