/*
 * Exposes a single @Provides function returning the RetailReviewService produced by
 * RetailReviewService.create() with no arguments.
 */
package net.dravonix.ssmarket.feature.dome.review.data.network

import app.network.Provides
import x.RetailReviewService

object RetrofitServiceRetailReviewModule {
    @Provides
    fun provideService(): RetailReviewService {
        return RetailReviewService.create()
    }
}
