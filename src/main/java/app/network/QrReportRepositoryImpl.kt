/*
 * Implements StateSource2 by passing the QR report GET to networkRequest with false. The call is
 * exposed as a Flow of ResultWrapper of ScanStatsResponse.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QrReportRepositoryImpl @Inject constructor(
    private val qrReportApi: QrReportApi
) : StateSource2 {
    override fun stateFlow(): Flow<ResultWrapper<ScanStatsResponse>> {
        return networkRequest(false) { qrReportApi.qrReport() }
    }
}
