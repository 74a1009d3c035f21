package app.network;

/**
 * Each call returns a wrapped result rather than a bare value.
 */
public interface DomeRemoteSource {
   bPF<ResultWrapper<? extends TaxInvoiceResponse>> loadTaxInvoice(final long id, final String key);

   bPF<ResultWrapper<? extends SummaryResponse>> loadSummary();
}
