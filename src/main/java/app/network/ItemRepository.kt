/*
 * Declares the data operations for folders and goods. Each call returns a Flow of ResultWrapper,
 * so callers collect it to receive either the typed response or the wrapped failure; the
 * implementing class decides how the calls are carried out.
 */
package app.network

interface ItemRepository {
    /**
     * 그룹 목록 조회
     */
    fun createFolder(
        type: FolderType,
        name: String
    ): Flow<ResultWrapper<ZzimFolderListResponse>>

    /**
     * 상품 상세 조회
     */
    fun getZzimGoods(id: Long): Flow<ResultWrapper<ZzimGoodsResponse>>

    /**
     * 찜하기 목록 조회
     */
    fun getZzimFolders(): Flow<ResultWrapper<ItemList6>>

    /**
     * 찜한 상품
     */
    fun getZzimGoodsStatus(
        saleId: Long,
        isNew: Boolean? = null,
        lastId: Long? = null
    ): Flow<ResultWrapper<ZzimGoodsResponse>>

    /**
     * 찜하기 그룹 이동
     */
    fun moveGoods(
        targetId: Long,
        folderType: FolderType,
        moveCount: Long,
        saleIds: List<Long>
    ): Flow<ResultWrapper<ApiResponse2>>

    /**
     * 찜하기 그룹 삭제
     */
    fun deleteFolder(
        groupCount: Long,
        folderType: FolderType
    ): Flow<ResultWrapper<ApiResponse2>>

    /**
     * Takes a folder type and a list of saleIds; the Long parameter here is named name.
     */
    fun deleteFolderGoods(
        name: Long,
        folderType: FolderType,
        saleIds: List<Long>
    ): Flow<ResultWrapper<ApiResponse2>>
}
