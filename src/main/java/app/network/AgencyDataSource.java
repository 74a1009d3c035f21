/*
 * Declares the agency data operations, each returning a Kotlin Flow of ResultWrapper: the agency
 * list, a filtered page of connections and an account registration.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface AgencyDataSource {
    Flow<ResultWrapper<? extends ApiResponse2>> requestAgencies();
    Flow<ResultWrapper<? extends ConnectionList>> requestAgencyPage(int page, Integer totalPayment, String agencyStatus, String keyword, long pageSize);
    Flow<ResultWrapper<? extends ApiResponse2>> registerAccount(SnsAccount account);
}
