/*
 * Implements the balance data source by wrapping each call in a cold Flow whose body is a separate
 * block class given this repository and the call's arguments.
 */
package app.network

import kotlinx.coroutines.flow.flow

class SettlementRepositoryImpl @Inject constructor(
    internal val api: SettlementApi
) : DomeBuyingBalanceDataSource {

    override fun cancelPurchaseBalance(id: Long) = flow(NetworkResponseFlow(true, this, id))

    override fun getPurchaseBalanceDetail(id: Long) = flow(MetaFetchLambda(false, this, id))

    override fun getReceivableCashList(page: Long) = flow(FetchResultCollectorV2(false, this, page))

    override fun getReceivableCashDetail(
        id: Long,
        type: SettlementApi.RefundType
    ) = flow(ApiCallFunction(false, this, id, type))
}
