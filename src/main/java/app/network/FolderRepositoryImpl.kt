package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Each folder operation wraps its arguments and this repository into a handler passed to
 * resultFlow.
 */
class FolderRepositoryImpl @Inject constructor(
    internal val api: ZzimFolderApi
) : ListingRepository {
    override fun renameFolder(
        id: Long,
        name: String
    ): Flow<ResultWrapper<out ApiResponse>> = resultFlow(ResponseFlowLambdaV6(true, name, this, id))

    override fun deleteFolder(id: Long): Flow<ResultWrapper<out ApiResponse>> =
        resultFlow(ResponseFetchCoroutineV9(true, this, id))

    /**
     * Reorder passes false as the first argument where rename and delete pass true. The list is
     * handed over unchanged.
     */
    override fun reorderFolders(orderedIds: List<Long>): Flow<ResultWrapper<out ApiResponse>> =
        resultFlow(ResponseCollectorV20(false, orderedIds, this))

}
