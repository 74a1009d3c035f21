package app.network

import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * The Retrofit instance that builds the API services; create (also named asInterface,
 * createService, get, bind by the callers) makes the service of an API interface.
 */
class ServiceBinder(val retrofit: Retrofit) {
    fun <T> create(service: Class<T>): T = retrofit.create(service)
    fun <T> asInterface(service: Class<T>): T = create(service)
    fun <T> createService(service: Class<T>): T = create(service)
    fun <T> get(service: Class<T>): T = create(service)
    fun <T> bind(service: Class<T>): T = create(service)

    /** Retrofit.Builder under the names the modules call. */
    class RetrofitBuilder {
        private val builder = Retrofit.Builder()

        fun baseUrl(url: String) = apply { builder.baseUrl(url) }
        fun setBaseUrl(url: String) = baseUrl(url)
        fun addConverterFactory(factory: Converter.Factory) = apply { builder.addConverterFactory(factory) }
        fun factory(client: OkHttpClient) = apply { builder.client(client) }
        fun setServiceClient(client: OkHttpClient) = factory(client)
        fun build() = ServiceBinder(builder.build())
    }
}
