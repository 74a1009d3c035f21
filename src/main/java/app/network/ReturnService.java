package app.network;

/**
 * Return operations; each result comes as a flow of wrapped responses.
 */
public interface ReturnService {
    ResultFlow<ResultWrapper<? extends ReturnResponse>> createReturn(AddressHolder request);

    ResultFlow<ResultWrapper<? extends ReturnDetail>> getReturnDetail(String returnId);

    ResultFlow<ResultWrapper<? extends ReturnResponse>> updateReturn(String returnId, String status);

    ResultFlow<ResultWrapper<? extends ReturnSummary>> getReturnSummary(String returnId);

    ResultFlow<ResultWrapper<? extends ReturnReasons>> getReturnReasons();

    /**
     * Only deleteReturn takes a numeric id; the other calls take a string id.
     */
    ResultFlow<ResultWrapper<? extends ReturnResponse>> deleteReturn(long returnId);

    /**
     * Takes the same request type as createReturn.
     */
    ResultFlow<ResultWrapper<? extends ReturnEstimate>> estimateReturn(AddressHolder request);
}
