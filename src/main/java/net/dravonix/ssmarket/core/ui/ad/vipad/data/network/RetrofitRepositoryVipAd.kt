package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.DefaultResponse
import app.network.LoadingState2
import app.network.ResultWrapper
import kotlinx.coroutines.flow.Flow

interface RetrofitRepositoryVipAd {
    /**
     * Rank emits the popup content (LoadingState2), unlike the other three which emit DefaultResponse.
     */
    fun getRankVipAd() : Flow<ResultWrapper<LoadingState2>>

    /**
     * Each call returns a cold flow; nothing is requested until it is collected.
     */
    fun getSomeHomeVipAd() : Flow<ResultWrapper<DefaultResponse>>

    fun getSomeCategoryMenuVipAd() : Flow<ResultWrapper<DefaultResponse>>

    fun getSomeSearchVipAd() : Flow<ResultWrapper<DefaultResponse>>
}
