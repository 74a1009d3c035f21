/*
 * Supplies AdDomePickService to the injection graph; its provider is a thin pass-through to
 * AdDomePickService.create(), so configuration lives there.
 */
package net.dravonix.ssmarket.feature.some.domepick.data.network

import common.AdDomePickService
import x.axp

/**
 * Retrofit Service Dependency injection
 */
internal object RetrofitServiceAdDomePickModule {

    /**
     * Dependency injection
     */
    @axp
    fun provideAdDomePickService(): AdDomePickService {
        return AdDomePickService.create()
    }
}
