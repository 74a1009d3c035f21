/*
 * Remote source exposing tax invoice and summary requests as flows of ResultWrapper results.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface DomeRemoteSource {
   Flow<ResultWrapper<? extends TaxInvoiceResponse>> loadTaxInvoice(final long id, final String key);

   Flow<ResultWrapper<? extends SummaryResponse>> loadSummary();
}
