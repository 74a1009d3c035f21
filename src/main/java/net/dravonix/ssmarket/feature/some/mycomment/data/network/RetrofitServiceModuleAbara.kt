/*
 * Supplies a CommentApi for injection by having the given ServiceBinder create it from the
 * interface class.
 */
package net.dravonix.ssmarket.feature.some.mycomment.data.network

import app.network.CommentApi
import app.network.Provides
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {
    @Provides
    fun provideCommentApi(binder: ServiceBinder): CommentApi = binder.create(CommentApi::class.java)
}
