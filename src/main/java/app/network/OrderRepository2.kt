package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrderRepository2 @Inject constructor(
    private val reportService: ReportService,
) : OrderDetailDataSource {

    class DRACClosure : TypeAdapterLookup<OrderDetailRequest>()

    override fun fetchDetail(
        id: String,
        orderId: Long,
        phone: String
    ) = basicFlow(DRACClosure()) {
        /**
         * The three strings are wrapped in one OrderReportHolder and sent as the POST body.
         */
        reportService.createReport(OrderReportHolder(id, orderId, phone))
    }

    override fun reportOrder(orderId: String): Flow<ResultWrapper<ApiResponse2>> {
        return basicFlow(DRAAClosure2()) {
            // The same orderId string is passed for all four query parameters.
            reportService.fetchIdNumber(orderId, orderId, orderId, orderId)
        }
    }

    class DRAAClosure2 : TypeAdapterLookup<ApiResponse2>()

    class DRAAClosure4 : TypeAdapterLookup<ApiResponse2>()

    class DRACClosure3 : TypeAdapterLookup<ApiResponse2>()
}
