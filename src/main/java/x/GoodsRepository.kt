package x

import app.network.ApiResponse2
import app.network.FolderName
import app.network.FolderReorderRequest
import app.network.RecordEnvelope
import app.network.apiFlow
import common.MyGoodsAbaraService
import javax.inject.Inject

/**
 * The buyer's my-goods folders (the folder management screen, its create/rename sheet): written from
 * those callers over MyGoodsAbaraService, whose routes are guesses. Each call is a flow of Loading,
 * then Success or Failure (app.network.networkRequest); writes show a failure's message.
 */
class GoodsRepository @Inject constructor(
    private val api: MyGoodsAbaraService
) {
    fun getFolders(select: Boolean) = apiFlow<FolderHeader>(false) { api.getFolders(select) }

    fun deleteFolder(id: Long) = apiFlow<ApiResponse2>(true) { api.deleteFolder(id) }

    fun deleteFolders(request: FolderReorderRequest) = apiFlow<ApiResponse2>(true) { api.deleteFolders(request) }

    fun updateFolderOrder(request: FolderReorderRequest) = apiFlow<ApiResponse2>(true) { api.updateFolderOrder(request) }

    fun createFolder(name: String) = apiFlow<RecordEnvelope>(true) { api.createFolder(FolderName(name)) }

    fun modifyFolder(id: Long, name: String) = apiFlow<ApiResponse2>(true) { api.modifyFolder(id, FolderName(name)) }
}
