package app.network;

/**
 * Source of a folder's stores, filtered by folder type and returned as a wrapped result stream.
 */
public interface StoreListRepository {
    bPF<ResultWrapper<? extends StoreList>> getStores(long id, FolderType folderType);
}
