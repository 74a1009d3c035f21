package x

import app.network.CashBalance
import kotlinx.coroutines.flow.Flow

/**
 * The buyer's cash due to expire, a page at a time (SomeSinsangCashExpireViewModel). The flow
 * emits Loading, then the answer: Failure2 when the call succeeded, Failure when it failed; both
 * carry the answer, whose meta tells them apart.
 */
interface ListRepository {

    fun getExpireList(page: Int): Flow<CartResource<CashBalance>>
}
