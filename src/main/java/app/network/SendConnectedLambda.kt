/*
 * Shows the response message as a toast; a null message throws at the non-null assertion.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

    class SendConnectedLambda(private val d: ResponseData): suspend (CoroutineScope) -> Unit{
        override suspend fun invoke(scope: CoroutineScope) { ToastUtil.show(d.message!!) }
    }
