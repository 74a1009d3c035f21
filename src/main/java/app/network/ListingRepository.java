package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Data source for folder and listing queries; every call returns a wrapped result stream.
 */
public interface ListingRepository {
    Flow<ResultWrapper<? extends ApiResponse2>> getFolderList(long id, String text);

    Flow<ResultWrapper<? extends ApiResponse2>> getItemsByIds(List<Long> ids);

    Flow<ResultWrapper<? extends ApiResponse2>> getListing(long id);
}
