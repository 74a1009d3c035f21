package net.dravonix.ssmarket.feature.membership.local.data.network

import app.ProvidesService
import app.network.ServiceBinder
import app.network.ShootWriteApi

/**
 * Provides ShootWriteApi, the write-side interface used by the detail-cut screens, built from the
 * shared binder.
 */
object RetrofitServiceModuleAbaraDetailCut {
    @ProvidesService
    fun asInterface(binder: ServiceBinder): ShootWriteApi = binder.asInterface(ShootWriteApi::class.java)
}
