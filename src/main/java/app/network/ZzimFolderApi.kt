package app.network

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Every call suspends and returns the same ApiResponse type, whatever the endpoint does.
 */
interface ZzimFolderApi {

    /** DELETE api/v1/zzim/folders/{id} — 폴더 삭제 */
    @DELETE("api/v1/zzim/folders/{id}")
    suspend fun deleteFolder(@Path("id") id: Long): ApiResponse

    /** PATCH api/v1/zzim/folders/{id} — 폴더 이름 변경 */
    @PATCH("api/v1/zzim/folders/{id}")
    suspend fun renameFolder(@Path("id") id: Long, @Body request: FolderName): ApiResponse

    /** PUT api/v1/zzim/folders/reorder — 폴더 순서 변경 */
    @PUT("api/v1/zzim/folders/reorder")
    suspend fun reorderFolders(@Body request: FolderReorderRequest): ApiResponse
}
