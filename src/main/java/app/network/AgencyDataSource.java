package app.network;

/**
 * Calls for listing agencies, fetching one page of them, and registering an SNS account.
 */
public interface AgencyDataSource {
    ApiCall<ResultWrapper<? extends ApiResponse2>> requestAgencies();
    /**
     * totalPayment is a boxed Integer, so a caller can pass null.
     */
    ApiCall<ResultWrapper<? extends ConnectionList>> requestAgencyPage(int page, Integer totalPayment, String agencyStatus, String keyword, long pageSize);
    ApiCall<ResultWrapper<? extends ApiResponse2>> registerAccount(SnsAccount account);
}
