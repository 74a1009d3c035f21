/*
 * Supplies QrReportApi to Dagger by asking the injected ServiceBinder for an implementation of
 * that interface.
 */
package net.dravonix.ssmarket.feature.membership.local.data.network

import app.network.QrReportApi
import app.network.ServiceBinder
import dagger.Provides

object RetrofitServiceModuleAbaraQr {
    @Provides
    fun read(binder: ServiceBinder): QrReportApi = binder.asInterface(QrReportApi::class.java)
}
