/*
 * Declares a single store-list fetch by id and FolderType, returned as a Flow.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface StoreListRepository {
    Flow<ResultWrapper<? extends StoreList>> getStores(long id, FolderType folderType);
}
