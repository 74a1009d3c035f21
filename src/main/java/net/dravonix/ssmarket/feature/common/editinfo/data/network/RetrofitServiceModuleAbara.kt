package net.dravonix.ssmarket.feature.common.editinfo.data.network

import dagger.Provides
import retrofit2.Retrofit

/**
 * Dagger module supplying the EditInfoApi built from the shared Retrofit instance.
 */
object RetrofitServiceModuleAbara {

    /**
     * Each injection calls create, which returns a new proxy.
     */
    @Provides
    fun provideEditInfoApi(retrofit: Retrofit): EditInfoApi =
        retrofit.create(EditInfoApi::class.java)
}
