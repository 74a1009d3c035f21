/*
 * Wraps the given TypeSelector domain in a new HostRedirectInterceptor on each call.
 */
package net.dravonix.ssmarket.core.datasource.network.domain.soplus.di

import app.network.HostRedirectInterceptor
import app.network.TypeSelector

object InterceptorCommonHostModule {
    fun provideInterceptor(domain: TypeSelector) = HostRedirectInterceptor(domain)
}
