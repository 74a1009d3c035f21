package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor class for setting of the headers for every request
 */
class AppHeaderInterceptor @Inject constructor(
    private val context: Context
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.setHeaders(request)
        builder.setAppHeaders(context)
        return chain.proceed(builder.build())
    }
}
