/*
 * Runs a NetworkRequest through an OkHttp Call.Factory and suspends until the asynchronous call
 * finishes, then turns the OkHttp Response into a NetworkResponse and passes it to the caller's
 * block. The request is converted, a call is created, a cancellation handler is registered, and
 * the call is enqueued through Firebase Performance's OkHttp wrapper. CallbackContinuation carries
 * the result back to the coroutine.
 */
package app.network

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Response

@JvmInline
value class CallFactoryNetworkClient(
    private val callFactory: Call.Factory
) : ScopeLauncher {

    override suspend fun <T> execute(
        request: NetworkRequest,
        block: suspend (NetworkResponse) -> T
    ): T = read(callFactory, request, block)

    private suspend fun <T> read(
        callFactory: Call.Factory,
        request: NetworkRequest,
        block: suspend (NetworkResponse) -> T
    ): T {
        val httpRequest = request.toHttpRequest()
        val call = callFactory.newCall(httpRequest)

        // The cancellation handler is attached before the call is enqueued, so it is already in
        // place if the coroutine is cancelled while the call is in flight.
        val response = suspendCancellableCoroutine<Response> { continuation ->
            continuation.invokeOnCancellation(CallCancelHandler(call))
            FirebasePerfOkHttpClient.enqueue(call, CallbackContinuation(continuation))
        }

        // use closes the response after block returns or throws, so the body source wrapped below
        // is only readable inside block.
        return response.use { response ->
            val statusCode = response.code
            val sentRequestAtMillis = response.sentRequestAtMillis
            val receivedResponseAtMillis = response.receivedResponseAtMillis

            val networkHeaders = response.headers.run {
                val networkHeadersBuilder = NetworkHeaders.Builder()
                forEach { (key, value) ->
                    networkHeadersBuilder.add(key, value)
                }
                networkHeadersBuilder.build()
            }

            val networkResponseBody = response.body?.source()?.let {
                ResponseBodySource(it)
            }

            val networkResponse = NetworkResponse(
                statusCode = statusCode,
                sentRequestAtMillis = sentRequestAtMillis,
                receivedResponseAtMillis = receivedResponseAtMillis,
                headers = networkHeaders,
                body = networkResponseBody,
                response = response
            )
            block(networkResponse)
        }
    }
}
