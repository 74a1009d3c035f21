/*
 * Wraps the given TypeSelector in a HostRedirectInterceptor, and each call builds a new
 * interceptor.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.image.di

import app.network.HostRedirectInterceptor
import app.network.TypeSelector

object InterceptorCommonHostModule {
    fun provideHostRedirectInterceptor(typeSelector: TypeSelector) =
        HostRedirectInterceptor(typeSelector)
}
