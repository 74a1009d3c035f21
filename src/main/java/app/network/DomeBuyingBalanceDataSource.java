package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Buying balance data calls; each returns a Flow of a ResultWrapper, so success and failure come
 * back wrapped rather than thrown.
 */
public interface DomeBuyingBalanceDataSource {

  Flow<ResultWrapper<? extends ApiResponse2>> cancelPurchaseBalance(long id);

  Flow<ResultWrapper<? extends SettlementDetailResponse>> getPurchaseBalanceDetail(long id);

  /**
   * One page of the seller's receivable cash (the buying balance list's rows).
   */
  Flow<ResultWrapper<? extends PointHistoryList>> getReceivableCashList(long page);

  /**
   * The refund type narrows which settlement detail is returned.
   */
  Flow<ResultWrapper<? extends SettlementDetailResponse>> getReceivableCashDetail(long id,
      SettlementApi.RefundType type);
}
