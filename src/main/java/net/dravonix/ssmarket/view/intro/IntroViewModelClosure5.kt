/*
 * Singleton function object that builds an ApiService from the application Context supplied by
 * AppContextProvider.
 */
package net.dravonix.ssmarket.view.intro

import android.content.Context

import x.ApiService
import x.ApiServiceFactory
import x.AppContextProvider

internal object IntroViewModelClosure5 : () -> ApiService {
    fun createService(): ApiService {
        // The cast throws if the provider returns something other than a Context.
        val ctx = AppContextProvider.context() as Context
        return ApiServiceFactory.create(ctx).build()
    }

    override fun invoke(): ApiService = createService()
}
