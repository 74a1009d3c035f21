package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Each call returns a wrapped result rather than a bare value.
 */
public interface BusinessInfoRepository {
   Flow<ResultWrapper<? extends TransferRequest>> getBusinessInfo(final long id);

   Flow<ResultWrapper<? extends SettlementResponse2>> getCounterDetail(final String key);
}
