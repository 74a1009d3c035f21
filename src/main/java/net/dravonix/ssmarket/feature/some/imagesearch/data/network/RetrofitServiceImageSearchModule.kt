/*
 * Makes ImageSearchService injectable by returning the result of ImageSearchService.create() from
 * a single provider.
 */
package net.dravonix.ssmarket.feature.some.imagesearch.data.network

import common.ImageSearchService
import x.axp

internal object RetrofitServiceImageSearchModule {
    /**
     * Dependency injection
     */
    @axp
    fun provideImageSearchService(): ImageSearchService {
        return ImageSearchService.create()
    }
}
