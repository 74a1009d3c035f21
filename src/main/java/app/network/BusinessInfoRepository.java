package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Each call returns a wrapped result rather than a bare value.
 */
public interface BusinessInfoRepository {
   Flow<ResultWrapper<? extends TransferRequest>> getBusinessInfo(final long id);

   Flow<ResultWrapper<? extends SettlementResponse2>> getCounterDetail(final String key);

   /** One month of settlements for the settlement tab; date is the month's first day (yyyy-MM-01). */
   Flow<ResultWrapper<? extends CounterSettlements>> fetchSettlement(final String date);
}
