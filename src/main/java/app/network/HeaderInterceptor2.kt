package app.network

import android.content.Context

import java.net.SocketException

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds headers taken from the original request and from the app context to every outbound request.
 */
class HeaderInterceptor2 @Inject constructor(
    private val context: Context
) : Interceptor {

    @Throws(SocketException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        RequestHeaders.addRequestHeaders(builder, original)
        RequestHeaders.addContextHeaders(builder, context)

        return chain.proceed(builder.build())
    }
}
