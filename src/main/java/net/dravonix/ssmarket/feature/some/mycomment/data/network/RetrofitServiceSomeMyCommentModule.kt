/*
 * Makes MyCommentService injectable through a provider that delegates construction entirely to
 * MyCommentService.create().
 */
package net.dravonix.ssmarket.feature.some.mycomment.data.network

import common.MyCommentService
import x.axp

internal object RetrofitServiceSomeMyCommentModule {

    /**
     * Dependency injection
     */
    @axp
    fun provideMyCommentService(): MyCommentService {
        return MyCommentService.create()
    }
}
