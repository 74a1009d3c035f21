package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * The zzim folder calls (rename, reorder, delete; FolderRepositoryImpl); every call returns a
 * wrapped result stream.
 */
public interface ListingRepository {
    Flow<ResultWrapper<? extends ApiResponse2>> renameFolder(long id, String name);

    Flow<ResultWrapper<? extends ApiResponse2>> reorderFolders(List<Long> orderedIds);

    Flow<ResultWrapper<? extends ApiResponse2>> deleteFolder(long id);
}
