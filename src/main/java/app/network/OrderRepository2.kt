/*
 * Implements OrderDetailDataSource on top of ReportService, wrapping each suspend call in
 * networkRequest so callers get a Flow of ResultWrapper. Reporting posts a new order report, and
 * the auth-number request queries the id-number endpoint.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderRepository2 @Inject constructor(
    private val reportService: ReportService,
) : OrderDetailDataSource {

    class DRACClosure : TypeToken<OrderDetailRequest>()

    override fun reportFalseOrder(
        id: String,
        orderId: Long,
        phone: String
    ): Flow<ResultWrapper<OrderDetailRequest>> = networkRequest {
        /**
         * The request body nests an OrderReport holding the report id, order id and phone inside
         * an OrderReportHolder.
         */
        reportService.createReport(OrderReportHolder(OrderReportHolder.OrderReport(id, orderId, phone)))
    }

    override fun requestAuthNumber(orderId: String): Flow<ResultWrapper<ApiResponse2>> {
        return networkRequest {
            reportService.fetchIdNumber(orderId, orderId, orderId, orderId)
        }
    }

    class DRAAClosure2 : TypeToken<ApiResponse2>()

    class DRAAClosure4 : TypeToken<ApiResponse2>()

    class DRACClosure3 : TypeToken<ApiResponse2>()
}
