/*
 * Holds one injected OkHttpClient, exposed as a plain field through @JvmField.
 */
package app.network

import okhttp3.OkHttpClient

class HttpClientHolder @Inject constructor(
    @JvmField val client: OkHttpClient
)
