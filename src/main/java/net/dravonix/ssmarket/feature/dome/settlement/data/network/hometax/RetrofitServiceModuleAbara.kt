/*
 * Its single provider returns whatever HometaxApi the injected ServiceBinder creates on each call.
 * Nothing is cached in this object.
 */
package net.dravonix.ssmarket.feature.dome.settlement.data.network.hometax

import app.network.HometaxApi
import app.network.Provides
import app.network.ServiceBinder

/**
 * 홈텍스 API 서비스 제공 모듈 (ServiceBinder → HometaxApi).
 */
object RetrofitServiceModuleAbara {

    @Provides
    fun provideHometaxApi(binder: ServiceBinder): HometaxApi {
        return binder.create(HometaxApi::class.java)
    }
}
