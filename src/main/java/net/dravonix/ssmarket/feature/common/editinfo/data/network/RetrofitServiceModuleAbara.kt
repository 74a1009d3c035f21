/*
 * Hilt module, installed in the singleton component, that builds EditInfoApi from the injected
 * Retrofit instance.
 */
package net.dravonix.ssmarket.feature.common.editinfo.data.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object RetrofitServiceModuleAbara {

    /**
     * Not scoped, so every injection calls retrofit.create anew.
     */
    @Provides
    fun provideEditInfoApi(retrofit: Retrofit): EditInfoApi =
        retrofit.create(EditInfoApi::class.java)
}
