package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class QrReportRepositoryImpl @Inject constructor(
    private val qrReportApi: QrReportApi
) : QrReportRepository {
    /**
     * The returned flow is cold, so the report is requested only when it is collected.
     */
    override fun qrReport(): Flow<ResultWrapper<ScanStatsResponse>> {
        return flow(FetchLambdaV3(false, this))
    }
}
