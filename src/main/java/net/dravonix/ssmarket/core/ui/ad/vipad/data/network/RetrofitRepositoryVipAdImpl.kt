/*
 * Turns each VIP ad endpoint into a cold flow of ResultWrapper states, so the request runs again
 * on every collection. The rank flow is written out here; the other three hand their body to
 * closure objects.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.data.network

import app.network.DefaultResponse
import app.network.LoadingState2
import app.network.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Each flow body is the API call helper inlined with its default options.
class RetrofitRepositoryVipAdImpl @Inject constructor(internal val service: RetrofitServiceVipAd) : RetrofitRepositoryVipAd {
    override fun getRankVipAd(): Flow<ResultWrapper<LoadingState2>> = flow {
        // The rank answer carries no meta: a call that throws is the failure.
        emit(ResultWrapper.Loading)
        // Cancellation is rethrown so a cancelled collector stops instead of receiving a Failure.
        // Any other exception becomes a Failure that wraps an empty LoadingState2().
        emit(try { ResultWrapper.Success(service.getRankVipAd()) } catch (e: CancellationException) { throw e } catch (e: Exception) { ResultWrapper.Failure(LoadingState2()) })
    }

    /**
     * The closure is built with false, null and this repository, and the flow runs it each time it
     * is collected.
     */
    override fun getSomeHomeVipAd(): Flow<ResultWrapper<DefaultResponse>> =
        flow(RetrofitRepositoryVipAdImplGetSomeHomeVipAdInlinedCallApiDefaultClosure(false, null, this))

    override fun getSomeCategoryMenuVipAd(): Flow<ResultWrapper<DefaultResponse>> =
        flow(RetrofitRepositoryVipAdImplGetSomeCategoryMenuVipAdInlinedCallApiDefaultClosure(false, null, this))

    override fun getSomeSearchVipAd(): Flow<ResultWrapper<DefaultResponse>> =
        flow(RetrofitRepositoryVipAdImplGetSomeSearchVipAdInlinedCallApiDefaultClosure(false, null, this))
}
