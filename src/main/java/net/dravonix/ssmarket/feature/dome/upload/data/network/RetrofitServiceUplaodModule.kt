/*
 * Exposes one @Provides function returning the UploadService built by UploadService.create()
 * without arguments.
 */
package net.dravonix.ssmarket.feature.dome.upload.data.network

import app.network.Provides
import x.UploadService

object RetrofitServiceUplaodModule {
    @Provides
    fun provideService(): UploadService {
        return UploadService.create()
    }
}
