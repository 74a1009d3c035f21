package net.dravonix.ssmarket.feature.some.recentorder.presentation.container

import kotlin.coroutines.Continuation
import app.network.bMR
import app.network.bNx

internal class ScopeLambda(private val activity: SomeRecentOrderContainerActivity) : suspend (bNx) -> Unit {
    override suspend fun invoke(scope: bNx) {
        bMR.asInterface(scope, null, null, ToastFlowCollector(activity) as Function2<bNx, Continuation<Unit>, Any?>, 3)
        bMR.asInterface(scope, null, null, FailureToastFlowCollector(activity) as Function2<bNx, Continuation<Unit>, Any?>, 3)
        bMR.asInterface(scope, null, null, AsInterfaceSnackBarFlowCollector(activity) as Function2<bNx, Continuation<Unit>, Any?>, 3)
        bMR.asInterface(scope, null, null, SnackBarFlowCollector(activity) as Function2<bNx, Continuation<Unit>, Any?>, 3)
        bMR.asInterface(scope, null, null, EventFlowLambda(activity) as Function2<bNx, Continuation<Unit>, Any?>, 3)
    }
}
