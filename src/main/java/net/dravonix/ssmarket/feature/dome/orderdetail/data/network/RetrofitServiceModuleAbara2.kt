package net.dravonix.ssmarket.feature.dome.orderdetail.data.network

import app.ProviderMethod
import app.network.ReportService
import app.network.ServiceBinder

object RetrofitServiceModuleAbara2 {
    @ProviderMethod
    fun provideReportService(serviceBinder: ServiceBinder): ReportService {
        return serviceBinder.create(ReportService::class.java)
    }
}
