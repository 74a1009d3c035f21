package app.network;

/**
 * Each call returns a wrapped result rather than a bare value.
 */
public interface BusinessInfoRepository {
   bPF<ResultWrapper<? extends TransferRequest>> getBusinessInfo(final long id);

   bPF<ResultWrapper<? extends SettlementResponse2>> getCounterDetail(final String key);
}
