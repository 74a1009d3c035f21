/*
 * Implements DomeRemoteSource by passing each call to fetchResult with a builder that holds this
 * repository and the call's arguments.
 */
package app.network

import javax.inject.Inject

class SettlementRepository @Inject constructor(
    internal val dealiciousApi: DealiciousApi
) : DomeRemoteSource {

    override fun getTaxInvoice(wsIdx: Long, date: String) = fetchResult(
        ResponseFlowBuilder(false, this, wsIdx, date)
    )

    override fun getDealicious() = fetchResult(
        FetchResultLambda(true, this)
    )
}
