/*
 * Supplies Dagger with a RecommendationService built by RecommendationService.create(), with no
 * scope annotation.
 */
package net.dravonix.ssmarket.core.data.recommendation.network

import dagger.Provides
import x.RecommendationService

object RetrofitServiceRecommendationModule {
    @Provides
    fun provideRecommendationService() : RecommendationService {
        return RecommendationService.create()
    }

}
