package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each folder operation runs its ZzimFolderApi call as a network request flow (with the error toast,
 * as the compiled handlers pass true, but for the reorder).
 */
class FolderRepositoryImpl @Inject constructor(
    internal val api: ZzimFolderApi
) : ListingRepository {
    override fun renameFolder(
        id: Long,
        name: String
    ): Flow<ResultWrapper<out ApiResponse>> = networkRequest(true) { api.renameFolder(id, FolderName(name)) }

    override fun deleteFolder(id: Long): Flow<ResultWrapper<out ApiResponse>> =
        networkRequest(true) { api.deleteFolder(id) }

    /**
     * Reorder passes false as the first argument where rename and delete pass true. The list is
     * handed over unchanged.
     */
    override fun reorderFolders(orderedIds: List<Long>): Flow<ResultWrapper<out ApiResponse>> =
        networkRequest(false) { api.reorderFolders(FolderReorderRequest(orderedIds)) }

}
