/*
 * Completes an already loaded premium store success with stats from the dome home info call and
 * publishes it to balanceResult; on failure it publishes a new Failure instead.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.main

import app.network.PremiumDomeHomeInfo
import app.network.PremiumStoreData
import app.network.ResultWrapper

internal class ProductLoadHandler(
    private val success: ResultWrapper.Success<PremiumStoreData>,
    private val viewModel: DomeHomeViewModel,
) : suspend (ResultWrapper<PremiumDomeHomeInfo>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<PremiumDomeHomeInfo>) {
        when (result) {
            is ResultWrapper.Loading -> Unit
            is ResultWrapper.Success -> {
                // Sets the stats on the held success's data object itself, so the same success
                // object published on the next line carries them.
                success.data.mbsPremiumStat = result.data.content.prHome.selectedStats
                viewModel.balanceResult.value = success
            }
            is ResultWrapper.Failure -> {
                // On failure only the response meta is carried over
                viewModel.balanceResult.value =
                    ResultWrapper.Failure(PremiumStoreData().apply { meta = result.data.meta })
            }
        }
    }
}
