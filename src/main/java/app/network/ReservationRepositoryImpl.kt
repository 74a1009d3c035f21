/*
 * Implements ReservationRepository by passing each ReservationApi call to networkRequest. Null
 * searchText or sortBy become empty strings, because the API methods take non-null String. The two
 * GET reads pass false to networkRequest, and the create, time-update and by-ids calls pass true.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ReservationRepositoryImpl @Inject constructor(
    internal val reservationApi: ReservationApi
) : ReservationRepository {

    /**
     * orEmpty turns a null filter or sort into "", which Retrofit still sends as an empty query
     * value.
     */
    override fun reservationStatus(
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>> =
        networkRequest(false) { reservationApi.reservationList(searchText.orEmpty(), sortBy.orEmpty()) }

    override fun goodsList(
        searchText: String?,
        sortBy: String?,
        page: Long
    ): Flow<ResultWrapper<ReservationInfo>> =
        // 36 goods a page, the page size of the goods-up goods selection that lists them.
        networkRequest(false) { reservationApi.goodsList(searchText.orEmpty(), sortBy.orEmpty(), page, 36L) }

    /**
     * The request body goes through unchanged; the call takes no search or sort.
     */
    override fun createReservation(wgIdxList: WgIdxList)
            : Flow<ResultWrapper<ApiResponse2>> =
        networkRequest(true) { reservationApi.createReservation(wgIdxList) }

    /**
     * The PATCH answers with a ReservationStatusResponse, which callers get through the same
     * filter and sort as reservationStatus.
     */
    override fun updateTimesMulti(
        goodsTimeSlots: GoodsTimeSlots,
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>> =
        networkRequest(true) { reservationApi.updateTimesMulti(goodsTimeSlots, searchText.orEmpty(), sortBy.orEmpty()) }

    /**
     * An empty ids list reaches the PUT with no id[] parameters at all.
     */
    override fun reservationsByIds(
        ids: List<Long>,
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>> =
        networkRequest(true) { reservationApi.reservationsByIds(ids, searchText.orEmpty(), sortBy.orEmpty()) }
}
