package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The seller's settlements over SettlementApi2 (GET api/v1/settlements): a month's list for the settlement
 * tab, one settlement's transfer detail, and the counter detail's month (its key is the month's date).
 */
class BusinessInfoRepositoryImpl @Inject constructor(private val api: SettlementApi2) : BusinessInfoRepository {
    override fun getBusinessInfo(id: Long): Flow<ResultWrapper<TransferRequest>> = networkRequest { api.getSettlementDetail(id) }

    override fun getCounterDetail(key: String): Flow<ResultWrapper<SettlementResponse2>> = networkRequest { api.getSettlements(key) }

    override fun fetchSettlement(date: String): Flow<ResultWrapper<CounterSettlements>> = networkRequest { api.getCounterSettlements(date) }
}
