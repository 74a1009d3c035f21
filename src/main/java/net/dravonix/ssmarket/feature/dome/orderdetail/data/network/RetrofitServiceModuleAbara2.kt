/*
 * Provides ReportService to Dagger by asking the injected ServiceBinder to create an
 * implementation of that interface.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.data.network

import app.network.ReportService
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbara2 {
    @Provides
    fun provideReportService(serviceBinder: ServiceBinder): ReportService {
        return serviceBinder.create(ReportService::class.java)
    }
}
