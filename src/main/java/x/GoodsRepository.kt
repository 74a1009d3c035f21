package x

import app.network.ApiResponse2
import app.network.FolderName
import app.network.FolderReorderRequest
import app.network.MyGoodsFolderGoods
import app.network.RecordEnvelope
import app.network.ResultWrapper
import app.network.apiFlow
import common.MyGoodsAbaraService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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

    /** The folder pick screens' work: a goods into a folder, my goods copied or moved into one. */
    fun addGoods(wgIdx: Long, folderId: Long) = apiFlow<ApiResponse2>(true) { api.addGoods(MyGoodsFolderGoods(folderId, wgIdx = wgIdx)) }

    fun copyGoods(ids: List<Long>, folderId: Long) = apiFlow<ApiResponse2>(true) { api.copyGoods(MyGoodsFolderGoods(folderId, ids = ids)) }

    fun moveGoods(ids: List<Long>, folderId: Long) = apiFlow<ApiResponse2>(true) { api.moveGoods(MyGoodsFolderGoods(folderId, ids = ids)) }

    /**
     * A page of the my-goods list. Its collectors (ListStateCollector) take Failure2 as the loaded
     * page and Failure as a failed one.
     */
    fun getMyGoods(
        page: Int,
        query: String?,
        lastId: Long?,
        isSChoice: Boolean?,
        isSDelivery: Boolean?,
        hasOrdered: Boolean?,
        ncdIdxList: List<Long>,
        building: String?,
        color: List<Long>,
        priceLow: String?,
        priceHigh: String?,
        madeInCountry: List<Long>,
        rangeYearMonthStart: String?,
        rangeYearMonthEnd: String?,
    ): Flow<CartResource<SortRequest>> = apiFlow<SortRequest>(false) {
        api.getMyGoods(page, query, lastId, isSChoice, isSDelivery, hasOrdered, ncdIdxList, building, color,
            priceLow, priceHigh, madeInCountry, rangeYearMonthStart, rangeYearMonthEnd)
    }.map { result ->
        when (result) {
            ResultWrapper.Loading -> CartResource.Loading
            is ResultWrapper.Success -> CartResource.Failure2(result.data)
            is ResultWrapper.Failure -> CartResource.Failure(result.data)
        }
    }

    /** The checked goods into the cart (SomeMyGoodsListViewModel reads Success and Failure). */
    fun select(selection: GoodsSelection) = cartFlow { api.selectGoods(selection) }

    fun deselect(selection: GoodsSelection) = cartFlow { api.deselectGoods(selection) }

    fun delete(ids: List<Long>) = cartFlow { api.deleteGoods(ids) }

    private fun cartFlow(call: suspend () -> ApiResponse2): Flow<CartResource<ApiResponse2>> =
        apiFlow<ApiResponse2>(true) { call() }.map { result ->
            when (result) {
                ResultWrapper.Loading -> CartResource.Loading
                is ResultWrapper.Success -> CartResource.Success(result.data)
                is ResultWrapper.Failure -> CartResource.Failure(result.data)
            }
        }
}
