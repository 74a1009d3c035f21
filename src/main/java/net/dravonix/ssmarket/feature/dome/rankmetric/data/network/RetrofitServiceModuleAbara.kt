/*
 * Registers a Hilt module in the singleton component that supplies a RankMetricService built by
 * Retrofit's `create`.
 */
package net.dravonix.ssmarket.feature.dome.rankmetric.data.network

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import retrofit2.create

@InstallIn(SingletonComponent::class)
@Module
object RetrofitServiceModuleAbara {

    /**
     * Unscoped, so Dagger runs this for each injection request of RankMetricService.
     */
    @Provides
    fun provideRankMetricService(retrofit: Retrofit) = retrofit.create<RankMetricService>()

}
