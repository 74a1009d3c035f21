/*
 * Serves LookupSource by running remoteApi.fetch(id) inside networkRequest(false) and returning
 * the resulting Flow.
 */
package app.network

public class StaffRefreshAdapter @Inject constructor(
    internal val remoteApi: RemoteApi,
) : LookupSource {
    override fun lookup(id: Long): Flow<ResultWrapper<StaffRefreshState>> =
        networkRequest(false) { remoteApi.fetch(id) }
}
