package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Each call returns a cold flow, so no request is made until the flow is collected, and collecting
 * it again repeats the request.
 */
class ReservationRepositoryImpl @Inject constructor(
    internal val reservationApi: ReservationApi
) : ReservationRepository {

    /**
     * The boolean passed to each flow lambda is false for the read calls here and true for the
     * create, update and by-id calls.
     */
    override fun reservationStatus(
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>> =
        flow(NetworkRequestLambda(false, this, searchText, sortBy))

    override fun goodsList(
        searchText: String?,
        sortBy: String?,
        page: Long
    ): Flow<ResultWrapper<ReservationInfo>> =
        flow(ResponseFetcher(false, this, searchText, sortBy, page))

    override fun createReservation(wgIdxList: WgIdxList)
            : Flow<ResultWrapper<ApiResponse2>> =
        flow(FetchResponseLambdaV8(true, this, wgIdxList))

    /**
     * Both the body and the search and sort values are passed on, so the response can come back
     * already filtered and sorted.
     */
    override fun updateTimesMulti(
        goodsTimeSlots: GoodsTimeSlots,
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>> =
        flow(ApiResponseEmitterV2(true, this, goodsTimeSlots, searchText, sortBy))

    override fun reservationsByIds(
        ids: List<Long>,
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>> =
        flow(ResponseFetchLambda(true, this, ids, searchText, sortBy))
}
