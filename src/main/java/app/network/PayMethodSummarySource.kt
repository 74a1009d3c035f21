package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import x.PayMethodResponse

/** The member's 신상페이 pay methods (the charge screen's account list) over SinsangPayMethodApi. */
class PayMethodSummarySource @Inject constructor(
    private val api: SinsangPayMethodApi
) : SummarySource {
    override fun getPayMethods(): Flow<ResultWrapper<PayMethodResponse>> = networkRequest(false) { api.getPayMethods() }
}
