/*
 * Declares a suspending Retrofit GET that returns a StoreList for one folder's id and type.
 */
package app.network

import retrofit2.http.Query

interface WholesaleSummaryApi {

    @GET("retrieval/v1/zzim/wholesale/summary")
    suspend fun getWholesaleSummary(
        @Query("zzimFolderId") folderId: Long,
        @Query("zzimFolderType") folderType: FolderType
    ): StoreList
}
