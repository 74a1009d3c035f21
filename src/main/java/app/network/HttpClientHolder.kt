package app.network

import okhttp3.OkHttpClient
import app.network.bMe

class HttpClientHolder @bMe constructor(
    @JvmField val client: OkHttpClient
)
