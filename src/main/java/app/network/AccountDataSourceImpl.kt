package app.network

import app.network.bPF
import app.network.bPH

/**
 * Each method builds a fetcher with false and this, so every call reaches accountApi through this
 * instance.
 */
class AccountDataSourceImpl @Inject constructor(
    internal val accountApi: AccountApi
) : AccountRemoteDataSource {

    /**
     * authKey passes through unchanged, so it may be null.
     */
    override fun getAccounts(authKey: String?): bPF<ResultWrapper<SettlementResponse>> {
        return bPH.asInterface(ResponseFetcher2V4(false, authKey, this))
    }

    override fun getAccountInfo(baIdx: Long): bPF<ResultWrapper<ApiResponse2>> {
        return bPH.asInterface(ApiCallLambdaV3(false, this, baIdx))
    }

    override fun getBanks(): bPF<ResultWrapper<BankListResponse>> {
        return bPH.asInterface(ResponseFetchLambdaV8(false, this))
    }

    override fun updateMemo(details: AccountList): bPF<ResultWrapper<MemoUpdateResponse>> {
        return bPH.asInterface(PageFetchCoroutine(false, this, details))
    }

    /**
     * Argument order changes here: this goes last, after the account fields, unlike getAccountInfo
     * and updateMemo.
     */
    override fun createAccount(details: String ,memo: String, bankCode: String, bankName: String, accountNumber: String): bPF<ResultWrapper<AccountCreateResponse>> {
        return bPH.asInterface(ApiResponseCollectorV10(false, details, memo, bankCode, bankName, accountNumber, this))
    }

    override fun createSettlement(baIdx: Long, bankCode: String ,iconUrl: String, bankName: String, accountNumber: String, accountHolder: String): bPF<ResultWrapper<SettlementAccountResponse>> {
        // As in createAccount, this is passed last, after baIdx and the account fields.
        return bPH.asInterface(ResponseFetcher(false, baIdx, bankCode, iconUrl, bankName, accountNumber, accountHolder, this))
    }

}
