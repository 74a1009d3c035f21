package app.network

import app.network.hoM
import app.network.hoV

interface WholesaleSummaryApi {

    /**
     * Folder id and folder type go out as the zzimFolderId and zzimFolderType parameters of this
     * endpoint.
     */
    @hoM("retrieval/v1/zzim/wholesale/summary")
    suspend fun getWholesaleSummary(
        @hoV("zzimFolderId") folderId: Long,
        @hoV("zzimFolderType") folderType: FolderType
    ): StoreList
}
