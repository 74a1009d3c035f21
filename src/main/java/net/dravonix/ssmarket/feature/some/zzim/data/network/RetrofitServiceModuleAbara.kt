/*
 * Provides a ZzimApi by passing its class to onTransact on the given fVg, under the brX
 * annotation.
 */
package net.dravonix.ssmarket.feature.some.zzim.data.network

import x.ZzimApi
import x.brX
import x.fVg

object RetrofitServiceModuleAbara {
    @brX
    fun provideZzimApi(retrofit: fVg) = retrofit.onTransact(ZzimApi::class.java)
}
