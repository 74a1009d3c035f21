package app.network

import kotlinx.coroutines.flow.Flow

/**
 * The seller home's own calls (WholesaleRepository3 implements it): the top block and the display
 * switch of one best-goods item. Each call returns a cold flow of Loading then Success or Failure.
 */
interface DomeBuyingBalanceSource {
    fun bestGoodDisplay(bestGoodId: Long, displayFlag: Boolean): Flow<ResultWrapper<ApiResponse>>

    /** The store, its ranks and its top goods. */
    fun topInfo(): Flow<ResultWrapper<PremiumStoreData>>
}
