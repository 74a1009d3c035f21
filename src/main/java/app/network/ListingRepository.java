package app.network;

import java.util.List;

/**
 * Data source for folder and listing queries; every call returns a wrapped result stream.
 */
public interface ListingRepository {
    bPF<ResultWrapper<? extends ApiResponse2>> getFolderList(long id, String text);

    bPF<ResultWrapper<? extends ApiResponse2>> getItemsByIds(List<Long> ids);

    bPF<ResultWrapper<? extends ApiResponse2>> getListing(long id);
}
