package app.network;

import app.network.bPF;

/**
 * Remote calls for account and settlement data. Each call returns a bPF of ResultWrapper, which
 * carries either a response or a failure.
 */
public interface DomeAccountRemoteDataSource {
    bPF<ResultWrapper<? extends BankListResponse>> getBankList();
    bPF<ResultWrapper<? extends ApiResponse2>> getAccountStatus(long bankAccountId);
    /**
     * startDate is passed as a String, so its format is fixed by the caller.
     */
    bPF<ResultWrapper<? extends SettlementResponse>> getSettlement(String startDate);
    bPF<ResultWrapper<? extends AccountCreateResponse>> createAccount(String bankCode, String accountNumber, String holderName, String memo, String label);
    bPF<ResultWrapper<? extends MemoUpdateResponse>> updateMemo(AccountList account);
    bPF<ResultWrapper<? extends SettlementAccountResponse>> registerSettlementAccount(long userId, String merchantId, String accountHolder, String bankCode, String accountNumber, String accountType);
}
