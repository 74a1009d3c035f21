/*
 * Binds PapagoService into Hilt's singleton component so it can be injected app-wide.
 */
package net.dravonix.ssmarket.core.data.papago.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.PapagoService

/**
 * Retrofit 서비스 생성자 Papago.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServicePapagoModule {

    /**
     * Without a scope annotation, each injection triggers its own create() call.
     */
    @Provides
    fun providePapagoService(): PapagoService = PapagoService.create()
}
