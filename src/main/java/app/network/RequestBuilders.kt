/*
 * Turns a NetworkRequest into an OkHttp Request. The url and method are copied, the body is
 * produced into a buffer, and the headers are flattened. These functions are suspend because
 * producing the body may suspend. A null body is passed to OkHttp as no body.
 */
package app.network

import okhttp3.Headers
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun buildRequest(request: NetworkRequest): Request = Request.Builder()
    .url(request.url)
    .method(
        request.method,
        request.body?.readBody()?.toRequestBody(),
    )
    .headers(request.headers.toOkHttpHeaders())
    .build()

// Lets the producer write into a fresh buffer and returns the buffered bytes.
suspend fun Producer.readBody() = BodyBuffer()
    .apply {
        produce()
    }
    .toBodyBytes()

private fun NetworkHeaders.toOkHttpHeaders(): Headers = Headers.Builder()
    .also {
        for ((name, values) in map) {
            for (value in values) {
                // Each value becomes its own header line under the same name. addUnsafeNonAscii
                // accepts values that are not ASCII.
                it.addUnsafeNonAscii(name, value)
            }
        }
    }
    .build()
