/*
 * Binds BuildingService into Hilt's singleton component, building it with its own create()
 * factory.
 */
package net.dravonix.ssmarket.core.data.building.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import x.BuildingService

/**
 * Retrofit 서비스 생성자 Building.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object RetrofitServiceBuildingModule {

    /**
     * Unscoped binding, so every consumer triggers a separate create() call.
     */
    @Provides
    fun provideBuildingService(): BuildingService = BuildingService.create()
}
