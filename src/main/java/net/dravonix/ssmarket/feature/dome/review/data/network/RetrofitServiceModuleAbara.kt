/*
 * Provides ReviewApi, built by the injected Retrofit instance from the interface's declarations.
 */
package net.dravonix.ssmarket.feature.dome.review.data.network

import common.ReviewApi
import app.network.Provides
import retrofit2.Retrofit

object RetrofitServiceModuleAbara {

    @Provides
    fun provideReviewDataSource(retrofit: Retrofit): ReviewApi {
        return retrofit.create(ReviewApi::class.java)
    }
}
