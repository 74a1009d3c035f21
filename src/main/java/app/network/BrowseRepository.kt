/*
 * Exposes ApiService3 calls as flows of ResultWrapper built on two injected APIs. Most methods
 * hand flow a separate block object built from a boolean flag, the repository itself and any call
 * arguments. readPremiumDomeHome and fetchSettings instead emit Loading, run two requests
 * concurrently inside coroutineScope, await both and emit Success or Failure depending on the
 * metas. readMembership emits Loading and then hands the rest to HomeDataFlow together with the
 * flow collector.
 */
package app.network

import app.network.ResultWrapper.Failure
import app.network.ResultWrapper.Loading
import app.network.ResultWrapper.Success
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both APIs are internal, so same-module code holding this repository, as every block object below
 * does, can call them.
 */
class BrowseRepository @Inject constructor(internal val subscriptionApi: SubscriptionApi, internal val wholesaleHomeApi: WholesaleHomeApi) :
    ApiService3 {
    /**
     * The leading boolean differs between methods (false here, true for receiveResponse); what it
     * changes lies in the block class.
     */
    override fun fetchMembership(): Flow<ResultWrapper<MembershipResponse>> = flow(ResponseFetcherV8(false, this))

    override fun readPremiumDomeHome(farmId: Long): Flow<ResultWrapper<PremiumDomeHomeInfoWithGoods>> = flow {
        emit(Loading)
        // coroutineScope waits for both children; if either throws, the other is cancelled and the
        // exception ends this flow.
        coroutineScope {
            val infoAsync = async {
                subscriptionApi.readPremiumDomeHome(farmId)
            }
            val goodsesAsync = async(block = ResponseFetchCoroutine(this@BrowseRepository, farmId))

            // Both requests are already running, so awaiting info before goods does not make them
            // sequential.
            val info = infoAsync.await()
            val goodses = goodsesAsync.await()


            if (info.meta.isSuccessful() && goodses.meta.isSuccessful()) {
                emit(
                    Success(
                        PremiumDomeHomeInfoWithGoods(info, goodses).also { it.meta = info.meta }
                    )
                )
            } else {
                //둘중 하나라도 실패하면 전체 실패 처리
                emit(
                    Failure(
                        PremiumDomeHomeInfoWithGoods(info, goodses).also { it.meta = info.meta }.also {
                            //하나라도 정상이 아니면 meta로 코드 알려줘서 중요한 에러인지 알려준다
                            if (!goodses.meta.isSuccessful()) {
                                // If both fail, the goods meta wins; if only info fails, the info
                                // meta set above stays.
                                it.meta = goodses.meta
                            }
                        }
                    )
                )
            }
        }
    }

    override fun fetchSubscriptionInfo(): Flow<ResultWrapper<SubscriptionInfo>> = flow(RequestFlowCollector(false, this))

    override fun receiveResponse(): Flow<ResultWrapper<ApiResponse2>> = flow(ResponseCollector3(true, this))


    /**
     * HomeDataFlow gets the flow collector as well as the repository, so it can emit after
     * Loading.
     */
    override fun readMembership(): Flow<ResultWrapper<MembershipResponse>> = flow {
        emit(Loading)
        coroutineScope(HomeDataFlow(this@flow, this@BrowseRepository))
    }

    override fun fetchSettings(): Flow<ResultWrapper<Settings6>> = flow {
        emit(Loading)
        coroutineScope {
            val settingsAsync = async(block = SettingsFetchCoroutine(this@BrowseRepository))
            val faqAsync = async(block = ResponseFetchCoroutine(this@BrowseRepository))

            // The FAQ is awaited and attached even when the settings fail, so a Failure still
            // carries it.
            val settings = settingsAsync.await()
            // the FAQ is attached to the settings; only the settings' meta decides success
            settings.mbsFaqResponse = faqAsync.await()

            if (settings.meta.isSuccessful()) {
                emit(Success(settings))
            } else {
                emit(Failure(settings))
            }
        }
    }

    /**
     * Uses the fetchData helper around the subscriptionApi call instead of a block object.
     */
    override fun fetchPremiumDomeHome(): Flow<ResultWrapper<PremiumDomeHomeInfo>> =
        fetchData {
            subscriptionApi.fetchPremiumDomeHome()
        }

    override fun refreshResponse(): Flow<ResultWrapper<ApiResponse2>> = flow(FetchResponseLambdaV2(true, this))

    override fun fetchPremiumDomeHomeInfo(): Flow<ResultWrapper<PremiumDomeHomeInfo>> = flow(ApiCallCoroutineV3(false, this))

    override fun sendResponse(): Flow<ResultWrapper<ApiResponse2>> = flow(ResponseFetcher2(true, this))

    override fun requestResponse(id: Long): Flow<ResultWrapper<ApiResponse2>> = flow(ResponseFetchAction(true, this, id))

    /**
     * All five arguments go unchanged, in order, to SuspendFetch.
     */
    override fun submitResponse(
        enabled: Boolean,
        text: String,
        ids: List<Long>,
        otherIds: List<Long>,
        entries: List<EntryItem>
    ): Flow<ResultWrapper<ApiResponse2>> =
        flow(SuspendFetch(false, this, enabled, text, ids, otherIds, entries))

    override fun fetchResultInfo(): Flow<ResultWrapper<ResultInfo>> = flow(ResultEmitter(false, this))

    /**
     * firstId and secondId are handed on in that order.
     */
    override fun fetchDetailResponse(firstId: Long, secondId: Long): Flow<ResultWrapper<DetailResponse>> =
        flow(ResponseCollector(false, this, firstId, secondId))

    override fun fetchStatusInfo(): Flow<ResultWrapper<StatusInfo>> = flow(ResponseCollector2V3(false, this))

    override fun postResponse(text: String): Flow<ResultWrapper<ApiResponse2>> = flow(ResponseCollector4(true, this, text))

    override fun fetchGoodsDetail(id: Long): Flow<ResultWrapper<GoodsDetail>> = flow(GoodsDetailFetcher(false, this, id))

    override fun readResponse(id: Long): Flow<ResultWrapper<ApiResponse2>> = flow(ResponseFlowCollector(false, this, id))


}
