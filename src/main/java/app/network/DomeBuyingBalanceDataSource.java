package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Buying balance data calls; each returns a Flow of a ResultWrapper, so success and failure come
 * back wrapped rather than thrown.
 */
public interface DomeBuyingBalanceDataSource {

  Flow<ResultWrapper<? extends PointHistoryList>> getPointHistory(long userNum);

  /**
   * The refund type narrows which settlement detail is returned for the user.
   */
  Flow<ResultWrapper<? extends SettlementDetailResponse>> getSettlementDetail(long userNum,
      SettlementApi.RefundType refundType);

  Flow<ResultWrapper<? extends SettlementDetailResponse>> getSettlementDetailByOrder(long orinPoNum);

  Flow<ResultWrapper<? extends ApiResponse2>> updateSettlement(long orinPoNum);
}
