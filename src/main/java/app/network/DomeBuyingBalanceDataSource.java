package app.network;

import app.network.bPF;

/**
 * Buying balance data calls; each returns a bPF of a ResultWrapper, so success and failure come
 * back wrapped rather than thrown.
 */
public interface DomeBuyingBalanceDataSource {

  bPF<ResultWrapper<? extends PointHistoryList>> getPointHistory(long userNum);

  /**
   * The refund type narrows which settlement detail is returned for the user.
   */
  bPF<ResultWrapper<? extends SettlementDetailResponse>> getSettlementDetail(long userNum,
      SettlementApi.RefundType refundType);

  bPF<ResultWrapper<? extends SettlementDetailResponse>> getSettlementDetailByOrder(long orinPoNum);

  bPF<ResultWrapper<? extends ApiResponse2>> updateSettlement(long orinPoNum);
}
