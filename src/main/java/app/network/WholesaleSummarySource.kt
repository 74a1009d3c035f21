/*
 * Implements WholesaleSummaryRepository: each fetch returns a cold flow whose body,
 * ResponseFetchCoroutine, receives this source and the folder arguments.
 */
package app.network

import kotlinx.coroutines.flow.flow

/**
 * 도매 찜 Summary 조회
 */
class WholesaleSummarySource @Inject constructor(
    internal val api: WholesaleSummaryApi
) : WholesaleSummaryRepository {

    override fun fetchWholesaleSummary(folderId: Long, folderType: FolderType): Flow<ApiResult<StoreList>> =
        flow(ResponseFetchCoroutine(false, this, folderId, folderType))
}
