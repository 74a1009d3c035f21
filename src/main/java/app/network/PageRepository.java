package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of paged results and single-item updates, both delivered as flows of wrapped responses.
 */
public interface PageRepository {

    /**
     * When forceRefresh is true, callers expect fresh pages for the given keyword and order.
     */
    Flow<ResultWrapper<? extends ApiResponse2>> fetchPages(String keyword, String order, boolean forceRefresh);

    Flow<ResultWrapper<? extends ApiResponse2>> observeItem(long encryptedMask);
}
