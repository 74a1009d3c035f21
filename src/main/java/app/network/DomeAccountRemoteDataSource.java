package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Remote calls for account and settlement data. Each call returns a Flow of ResultWrapper, which
 * carries either a response or a failure.
 */
public interface DomeAccountRemoteDataSource {
    Flow<ResultWrapper<? extends BankListResponse>> getBankList();
    Flow<ResultWrapper<? extends ApiResponse2>> getAccountStatus(long bankAccountId);
    /**
     * startDate is passed as a String, so its format is fixed by the caller.
     */
    Flow<ResultWrapper<? extends SettlementResponse>> getSettlement(String startDate);
    Flow<ResultWrapper<? extends AccountCreateResponse>> createAccount(String bankCode, String accountNumber, String holderName, String memo, String label);
    Flow<ResultWrapper<? extends MemoUpdateResponse>> updateMemo(AccountList account);
    Flow<ResultWrapper<? extends SettlementAccountResponse>> registerSettlementAccount(long userId, String merchantId, String accountHolder, String bankCode, String accountNumber, String accountType);
}
