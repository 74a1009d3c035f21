/*
 * Supplies UploadImageApi to dependency injection. The injected ServiceBinder builds it from the
 * interface's class object.
 */
package net.dravonix.ssmarket.core.data.uploadimage.network

import dagger.Provides
import app.network.ServiceBinder
import app.UploadImageApi

internal object RetrofitServiceModuleImage {

    @Provides
    fun provideUploadImageApi(serviceBinder: ServiceBinder): UploadImageApi {
        return serviceBinder.asInterface(UploadImageApi::class.java)
    }
}
