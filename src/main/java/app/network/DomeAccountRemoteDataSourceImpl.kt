package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * DomeAccountRemoteDataSource over AccountApi (api/v1/accounts ...): each call is one apiFlow
 * (Loading, then Success or Failure), shown without a toast; the view models report failures.
 */
class DomeAccountRemoteDataSourceImpl @Inject constructor(
    private val accountApi: AccountApi,
) : DomeAccountRemoteDataSource {
    override fun getBankList(): Flow<ResultWrapper<BankListResponse>> =
        apiFlow(false) { accountApi.getBanks() }

    override fun getAccountStatus(bankAccountId: Long): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(false) { accountApi.getAccountInfo(bankAccountId) }

    /** The one string GET api/v1/accounts takes is the auth key of the password re-check. */
    override fun getSettlement(startDate: String): Flow<ResultWrapper<SettlementResponse>> =
        apiFlow(false) { accountApi.getAccounts(authKey = startDate.ifEmpty { null }) }

    /**
     * The arguments in the order the add screen's view model passes them: depositor, account
     * number, bank name, bank code, birth date or business number.
     */
    override fun createAccount(
        holderName: String,
        accountNumber: String,
        bankName: String,
        bankCode: String,
        regNum: String,
    ): Flow<ResultWrapper<AccountCreateResponse>> =
        apiFlow(false) {
            accountApi.createAccount(
                AccountWrapper(
                    AccountWrapper.AccountInfo(
                        accountHolder = holderName,
                        accountNumber = accountNumber,
                        bankName = bankName,
                        bankCode = bankCode,
                        regNum = regNum,
                    )
                )
            )
        }

    override fun updateMemo(account: AccountList): Flow<ResultWrapper<MemoUpdateResponse>> =
        apiFlow(false) { accountApi.updateMemo(account) }

    /**
     * The arguments in the order the re-add screen's view model passes them: account id (baIdx),
     * depositor, account number, bank name, bank code, birth date or business number.
     */
    override fun registerSettlementAccount(
        baIdx: Long,
        accountHolder: String,
        accountNumber: String,
        bankName: String,
        bankCode: String,
        regNum: String,
    ): Flow<ResultWrapper<SettlementAccountResponse>> =
        apiFlow(false) {
            accountApi.createSettlementAccount(
                AccountDetailsWrapper(
                    AccountDetailsWrapper.AccountDetails(
                        baIdx = baIdx,
                        accountHolder = accountHolder,
                        accountNumber = accountNumber,
                        bankName = bankName,
                        bankCode = bankCode,
                        regNum = regNum,
                    )
                )
            )
        }
}
