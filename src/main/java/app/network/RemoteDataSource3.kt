/*
 * Declares two remote reads, each returning a Flow of wrapped results.
 */
package app.network

interface RemoteDataSource3 {
    fun fetchReservation(reservationId: Long): Flow<ResultWrapper<out ApiResponse2>>
    fun fetchGoodsList(shootType: ShootType, date: String?, wgIdx: Long): Flow<ResultWrapper<out CountChangeResponse>>

    companion object
}
