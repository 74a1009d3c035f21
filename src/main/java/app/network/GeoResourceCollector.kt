package app.network

import kotlinx.coroutines.flow.FlowCollector

class GeoResourceCollector(
    private val api: IpCheckApi,
    private val collector: FlowCollector<ResultWrapper<GeoInfoResponse>>
) {
    // Any failure, including one while emitting the result, is reported as an empty response
    suspend fun run() {
        try {
            val data = api.getIpInfo()
            collector.emit(ResultWrapper.Success(data))
        } catch (e: Exception) {
            // The failure carries a default response whose fields are all empty strings instead of
            // the exception, so the cause is lost.
            collector.emit(ResultWrapper.Failure(GeoInfoResponse()))
        }
    }
}
