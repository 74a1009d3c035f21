/*
 * Adds headers to each outgoing OkHttp request. It copies the request into a builder, lets
 * RequestHeaders add request-derived headers and then Context-derived ones, and proceeds with the
 * rebuilt request.
 */
package app.network

import android.content.Context
import java.net.SocketException
import okhttp3.Interceptor
import okhttp3.Response

class ContextHeaderInterceptor @Inject constructor(
    private val context: Context
) : Interceptor {

    @Throws(SocketException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        RequestHeaders.addRequestHeaders(newBuilder, request)
        RequestHeaders.addContextHeaders(newBuilder, context)
        return chain.proceed(newBuilder.build())
    }
}
