/*
 * Starts five collector objects, each built from the activity, in a fixed order, passing each one
 * to bMR.asInterface together with the scope, two nulls and the value 3. The casts rely on the JVM
 * representing a suspend (CoroutineScope) -> Unit as a Function2 that takes the scope and a
 * Continuation.
 */
package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlin.coroutines.Continuation
import app.network.bMR
import kotlinx.coroutines.CoroutineScope

internal class ScopeLambda(private val activity: SomeRecentOrderContainerActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        bMR.asInterface(scope, null, null, ToastFlowCollector(activity) as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
        bMR.asInterface(scope, null, null, FailureToastFlowCollector(activity) as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
        bMR.asInterface(scope, null, null, AsInterfaceSnackBarFlowCollector(activity) as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
        bMR.asInterface(scope, null, null, SnackBarFlowCollector(activity) as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
        bMR.asInterface(scope, null, null, EventFlowLambda(activity) as Function2<CoroutineScope, Continuation<Unit>, Any?>, 3)
    }
}
