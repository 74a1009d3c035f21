/*
 * Rebuilds each outgoing request with the headers that setAppHeaders adds from the injected
 * context, then passes it down the chain.
 */
package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor3 @Inject constructor(
    private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.setAppHeaders(context)
        return chain.proceed(builder.build())
    }
}
