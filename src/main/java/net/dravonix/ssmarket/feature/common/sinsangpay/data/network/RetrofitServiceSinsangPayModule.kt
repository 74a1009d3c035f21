/*
 * Provides the SinsangPayApi instance by returning whatever SinsangPayApi.create() builds on each
 * call.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.data.network

import x.ModuleProvider
import x.SinsangPayApi

object RetrofitServiceSinsangPayModule {
    @ModuleProvider
    fun provideSinsangPayApi(): SinsangPayApi {
        return SinsangPayApi.create()
    }
}
