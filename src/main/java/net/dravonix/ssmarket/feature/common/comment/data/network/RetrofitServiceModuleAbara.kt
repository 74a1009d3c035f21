/*
 * Supplies the comment feature's CommentApi by asking the given ServiceBinder for an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.common.comment.data.network

import app.network.CommentApi
import app.ProvidesApi
import app.network.ServiceBinder

object RetrofitServiceModuleAbara {

    @ProvidesApi
    fun onTransact(binder: ServiceBinder): CommentApi {
        return binder.asInterface(CommentApi::class.java)
    }
}
