/*
 * Adapts ZzimApi to ItemRepository. Each override packs its arguments into a request body, using
 * the FolderType name as the type string, and returns the call wrapped in apiFlow. Only
 * getZzimGoodsStatus passes false as apiFlow's flag; the rest pass true.
 */
package app.network

import javax.inject.Inject

class ZzimGoodsRepository @Inject constructor(
    private val api : ZzimApi
) : ItemRepository {

    override fun getZzimGoodsStatus(wgIdx: Long, status : Boolean?, type : Long?) = apiFlow<ZzimGoodsResponse>(false){
        api.updateGoodsStatus(wgIdx, FolderOptions(status, type))
    }

    /**
     * Sends the DELETE for the single goods entry identified by wgIdx.
     */
    override fun getZzimGoods(wgIdx: Long) = apiFlow<ZzimGoodsResponse>(true){
        api.deleteGoods(wgIdx)
    }

    override fun getZzimFolders() = apiFlow<ItemList6>(true){
        api.getFolders()
    }

    /**
     * Moves the wgIdxs goods from folder id to folder toId.
     */
    override fun moveGoods(id : Long, type: FolderType, toId: Long, wgIdxs: List<Long>) = apiFlow<ApiResponse2>(true){
        api.moveFolderGoods(id, FolderMoveRequest(type.name, toId, wgIdxs))
    }

    override fun createFolder(type: FolderType, name: String) = apiFlow<ZzimFolderListResponse>(true){
        api.createFolder(TypeNamePair(type.name, name))
    }

    override fun deleteFolderGoods(id : Long, type: FolderType, wgIdxs: List<Long>) = apiFlow<ApiResponse2>(true){
        api.deleteFolderGoods(id, GoodsGroupRequest(type.name, wgIdxs))
    }

    override fun deleteFolder(id : Long, type: FolderType) = apiFlow<ApiResponse2>(true){
        api.deleteAllFolderGoods(id, TypeHolder(type.name))
    }
}
