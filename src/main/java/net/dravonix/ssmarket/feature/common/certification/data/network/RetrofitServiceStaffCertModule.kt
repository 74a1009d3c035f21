/*
 * Supplies a StaffCertApi built by its create factory, through one annotated provider function.
 */
package net.dravonix.ssmarket.feature.common.certification.data.network

import shared.ModuleProvider
import shared.StaffCertApi

object RetrofitServiceStaffCertModule {

    @ModuleProvider
    fun provideStaffCertApi(): StaffCertApi {
        return StaffCertApi.create()
    }
}
