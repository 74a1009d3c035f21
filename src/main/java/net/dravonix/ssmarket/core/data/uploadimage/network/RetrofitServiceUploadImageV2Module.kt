/*
 * Supplies Dagger with an UploadImageV2Service built by UploadImageV2Service.create(), with no
 * scope annotation.
 */
package net.dravonix.ssmarket.core.data.uploadimage.network

import dagger.Provides
import x.UploadImageV2Service

object RetrofitServiceUploadImageV2Module {
    @Provides
    fun provideUploadImageV2Service() : UploadImageV2Service {
        return UploadImageV2Service.create()
    }

}
