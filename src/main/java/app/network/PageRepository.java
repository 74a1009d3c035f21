package app.network;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of paged results and single-item updates, both delivered as flows of wrapped responses.
 */
public interface PageRepository {

    /**
     * Posts a store notice with the given subject and content; isPush asks for a push to followers.
     */
    Flow<ResultWrapper<? extends ApiResponse2>> writeNotice(String subject, String content, boolean isPush);

    Flow<ResultWrapper<? extends ApiResponse2>> getNoticeListSnapshot(long id);
}
