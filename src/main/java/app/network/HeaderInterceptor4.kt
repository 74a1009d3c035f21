/*
 * Adds headers to each outgoing OkHttp request by copying it into a builder, letting
 * RequestHeaders add request-based and Context-based headers, then sending the rebuilt request
 * down the chain.
 */
package app.network

import android.content.Context
import java.net.SocketException
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor4 @Inject constructor(private val context: Context) : Interceptor {

    @Throws(SocketException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        RequestHeaders.addRequestHeaders(builder, originalRequest)
        RequestHeaders.addContextHeaders(builder, context)

        return chain.proceed(builder.build())
    }
}
