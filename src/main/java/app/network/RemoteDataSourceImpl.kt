package app.network

class RemoteDataSourceImpl @Inject constructor(
    internal val shootApi: ShootApi
) : app.network.RemoteDataSource3 {

    /**
     * Sent through networkRequest (its collector FetchCollector is absent): updateShoot, the one
     * ShootApi call that takes one id and answers ApiResponse2, is a guess.
     */
    override fun fetchReservation(reservationId: Long): Flow<ResultWrapper<out ApiResponse2>> {
        return networkRequest(true) { shootApi.updateShoot(reservationId) }
    }

    /**
     * A null date is sent as an empty count type.
     */
    override fun fetchGoodsList(shootType: ShootType, date: String?, wgIdx: Long): Flow<ResultWrapper<out CountChangeResponse>> {
        return networkRequest(false) { shootApi.getShootHistories(shootType, date ?: "", wgIdx, 36L) }
    }
}
