/*
 * Contract for reservation data, where every call returns a Flow of ResultWrapper. searchText and
 * sortBy are nullable here even though ReservationApi needs non-null strings, so implementations
 * must supply a value for null.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface ReservationRepository {
    fun updateTimesMulti(
        goodsTimeSlots: GoodsTimeSlots,
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>>

    fun reservationStatus(
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>>
    fun createReservation(
        wgIdxList: WgIdxList
    ): Flow<ResultWrapper<ApiResponse2>>
    /**
     * Takes no page size; ReservationRepositoryImpl fixes it at 36.
     */
    fun goodsList(
        searchText: String?,
        sortBy: String?,
        page: Long
    ): Flow<ResultWrapper<ReservationInfo>>
    fun reservationsByIds(
        ids: List<Long>,
        searchText: String?,
        sortBy: String?
    ): Flow<ResultWrapper<ReservationStatusResponse>>

    companion object
}
