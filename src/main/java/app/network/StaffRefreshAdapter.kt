package app.network

public class StaffRefreshAdapter @Injected constructor(
    internal val remoteApi: RemoteApi,
) : LookupSource {
    /**
     * Returns a flow for one id; the false argument matches the read calls in StaffRepositoryImpl.
     */
    override fun getRefreshState(id: Long): ResultFlow<ResultWrapper<StaffRefreshState>> =
        ResponseCollectorV9(false, this, id).asApiFlow()
}
