package app.network

import app.network.hoF
import app.network.hoJ
import app.network.hoM
import app.network.hoS
import app.network.hoT
import app.network.hoV
import app.network.hoX

interface AccountApi {
    @hoM("api/v1/accounts")
    suspend fun getAccounts(
        @hoV("version") version: String = "2",
        @hoV("authKey") authKey: String?
    ): SettlementResponse

    @hoJ("api/v1/accounts/{baIdx}")
    suspend fun getAccountInfo(
        @hoX("baIdx") baIdx: Long
    ): ApiResponse2

    @hoM("api/v1/accounts/banks")
    suspend fun getBanks(): BankListResponse

    /**
     * Takes a MemoRequest body, unlike updateMemo, which sends an AccountList.
     */
    @hoT("api/v1/accounts/update_memo_all")
    suspend fun updateMemoAll(
        @hoF request: MemoRequest
    ): MemoResponse

    @hoT("api/v1/accounts/update_memo")
    suspend fun updateMemo(
        @hoF details: AccountList
    ): MemoUpdateResponse

    /**
     * Returns a baIdx, whereas createSettlementAccount below returns a separate sbaIdx.
     */
    @hoS("api/v1/accounts")
    suspend fun createAccount(
        @hoF details: AccountWrapper
    ): AccountCreateResponse

    @hoS("api/v1/accounts/settlement_account")
    suspend fun createSettlementAccount(
        @hoF details: AccountDetailsWrapper
    ): SettlementAccountResponse
}
