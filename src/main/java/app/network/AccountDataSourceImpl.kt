/*
 * Implements AccountRemoteDataSource by turning each call into a cold Flow of ResultWrapper. Each
 * method hands its arguments and this instance to a separate block class passed to flow, so
 * nothing runs until a collector subscribes.
 */
package app.network

import kotlinx.coroutines.flow.flow

class AccountDataSourceImpl @Inject constructor(
    internal val accountApi: AccountApi
) : AccountRemoteDataSource {

    override fun getAccounts(authKey: String?): Flow<ResultWrapper<SettlementResponse>> {
        return flow(ResponseFetcher2V4(false, authKey, this))
    }

    override fun getAccountInfo(baIdx: Long): Flow<ResultWrapper<ApiResponse2>> {
        return flow(ApiCallLambdaV3(false, this, baIdx))
    }

    override fun getBanks(): Flow<ResultWrapper<BankListResponse>> {
        return flow(ResponseFetchLambdaV8(false, this))
    }

    override fun updateMemo(details: AccountList): Flow<ResultWrapper<MemoUpdateResponse>> {
        return flow(PageFetchCoroutine(false, this, details))
    }

    /**
     * Takes the account fields as separate strings, not an AccountWrapper, and forwards them in
     * order, with this instance last, to ApiResponseCollectorV10.
     */
    override fun createAccount(details: String ,memo: String, bankCode: String, bankName: String, accountNumber: String): Flow<ResultWrapper<AccountCreateResponse>> {
        return flow(ApiResponseCollectorV10(false, details, memo, bankCode, bankName, accountNumber, this))
    }

    override fun createSettlement(baIdx: Long, bankCode: String ,iconUrl: String, bankName: String, accountNumber: String, accountHolder: String): Flow<ResultWrapper<SettlementAccountResponse>> {
        return flow(ResponseFetcher(false, baIdx, bankCode, iconUrl, bankName, accountNumber, accountHolder, this))
    }

}
