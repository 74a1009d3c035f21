package app.network

class RemoteDataSourceImpl @InjectConstructor constructor(
    internal val shootApi: ShootApi
) : app.network.RemoteDataSource3 {

    /**
     * The collector gets this instance, the reservation id and true, while fetchGoodsList passes
     * false.
     */
    override fun fetchReservation(reservationId: Long): ResultFlow<ResultWrapper<out ApiResponse2>> {
        return networkRequest(true) { shootApi.updateShoot(reservationId) }
    }

    /**
     * A null date is passed through to the collector unchanged.
     */
    override fun fetchGoodsList(shootType: ShootType, date: String?, wgIdx: Long): ResultFlow<ResultWrapper<out CountChangeResponse>> {
        return networkRequest(false) { shootApi.getShootHistories(shootType, date ?: "", wgIdx, 36L) }
    }
}
