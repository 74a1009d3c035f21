/*
 * Declares return operations, from creation and lookup through update, deletion, reasons and
 * estimates. Each delivers its result as a Flow of ResultWrapper.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface ReturnService {
    Flow<ResultWrapper<? extends ReturnResponse>> createReturn(AddressHolder request);

    Flow<ResultWrapper<? extends ReturnDetail>> getReturnDetail(String returnId);

    Flow<ResultWrapper<? extends ReturnResponse>> updateReturn(String returnId, String status);

    Flow<ResultWrapper<? extends ReturnSummary>> getReturnSummary(String returnId);

    Flow<ResultWrapper<? extends ReturnReasons>> getReturnReasons();

    /**
     * Takes the id as a long, unlike the String ids in the other methods.
     */
    Flow<ResultWrapper<? extends ReturnResponse>> deleteReturn(long returnId);

    Flow<ResultWrapper<? extends ReturnEstimate>> estimateReturn(AddressHolder request);
}
