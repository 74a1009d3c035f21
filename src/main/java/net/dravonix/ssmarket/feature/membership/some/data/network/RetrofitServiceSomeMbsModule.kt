package net.dravonix.ssmarket.feature.membership.some.data.network

import x.ServiceFactory
import x.bAl

/**
 * Retrofit Service 생성을 위한 module을 정의한다.
 */
object RetrofitServiceSomeMbsModule {

    @bAl
    fun provideServiceFactory(): ServiceFactory {
        return ServiceFactory.create()
    }
}
