/*
 * Exposes a WithdrawalService provider that returns whatever WithdrawalService.createService()
 * builds, calling it anew on each invocation.
 */
package net.dravonix.ssmarket.feature.common.withdrawal.data

import x.ModuleProvider
import x.WithdrawalService

object RetrofitServiceWithdrawalModule {
    @ModuleProvider
    fun provideWithdrawalService(): WithdrawalService {
        return WithdrawalService.createService()
    }
}
