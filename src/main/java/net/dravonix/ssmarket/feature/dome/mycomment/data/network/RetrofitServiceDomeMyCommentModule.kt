/*
 * Exposes one @Provides function handing out the DomeMyCommentService obtained from
 * DomeMyCommentService.create().
 */
package net.dravonix.ssmarket.feature.dome.mycomment.data.network

import app.network.Provides
import x.DomeMyCommentService

object RetrofitServiceDomeMyCommentModule {
    @Provides
    fun provideService(): DomeMyCommentService {
        return DomeMyCommentService.create()
    }
}
