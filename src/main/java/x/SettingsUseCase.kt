package x

import app.network.networkRequest
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The address kept from the member's earlier refund, which the Japanese refund form starts from. */
class SettingsUseCase @Inject constructor(private val api: RefundApi) {
    fun sinsangCashStateFlow(): Flow<ResultState<AddressResult>> =
        networkRequest(false) { api.getRefundAddress() }.map { it.toResultState() }
}
