/*
 * Implements StateSource as a cold flow that first emits Loading, then lets GeoResourceCollector
 * fetch the IP geo info and emit either Success or an empty Failure.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GeoDataSource @Inject constructor(
    private val api: IpCheckApi
) : StateSource {

    override fun observeState(): Flow<ResultWrapper<GeoInfoResponse>> = flow {
        emit(ResultWrapper.Loading)
        coroutineScope {
            GeoResourceCollector(api, this@flow).run()
        }
    }
}
