/*
 * Implements TradeRepository by wrapping each GoodsApi call in apiFlow, which returns a Flow of
 * ResultWrapper for the call's result. The boolean given to apiFlow is false for the goods
 * listings, the goods map and the batch delete. It is true for single-item calls and for
 * updateMyGoods.
 */
package app.network

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class CategoryRepository @Inject constructor(private val api: GoodsApi) : TradeRepository {

    override fun goods(
        topId: Long,
        wrapper: GoodsWrapper
    ): Flow<ResultWrapper<GoodsRequest>> = apiFlow(false) {
        // This overload takes topId as a separate argument and passes it first. The other overload
        // reads topId from the wrapper and passes it after the page.
        api.fetchGoods(topId, wrapper.searchRequest, wrapper.page, wrapper.subId)
    }


    override fun goods(wrapper: GoodsWrapper): Flow<ResultWrapper<GoodsRequest>> =
        apiFlow(false) {
            // topId and subId are asserted non-null, so a wrapper missing either throws a
            // NullPointerException when the block runs.
            api.fetchGoods(
                wrapper.searchRequest,
                wrapper.page,
                wrapper.topId!!,
                wrapper.subId!!
            )
        }


    override fun goodsMap(): Flow<ResultWrapper<GoodsOptionsTree>> = apiFlow(false) {
        api.fetchGoodsMap()
    }

    /**
     * The batch delete sends lastUpdated with the list of item ids, unlike the single-item delete,
     * which takes only the id.
     */
    override fun delete(lastUpdated: Long, itemIds: ArrayList<Long>): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(false) {
            api.delete(lastUpdated, itemIds)
        }

    override fun item(itemId: Long): Flow<ResultWrapper<GoodsDetailsResult>> = apiFlow(true) {
        api.fetchItem(itemId)
    }

    override fun delete(itemId: Long): Flow<ResultWrapper<ApiResponse2>> = apiFlow(true) {
        api.delete(itemId)
    }

    override fun refresh(itemId: Long): Flow<ResultWrapper<ApiResponse2>> = apiFlow(true) {
        api.refresh(itemId)
    }

    override fun restore(itemId: Long): Flow<ResultWrapper<ApiResponse2>> = apiFlow(true) {
        api.restore(itemId)
    }

    override fun updateMyGoods(goods: ArrayList<MyGoods.Data>): Flow<ResultWrapper<ApiResponse2>> =
        apiFlow(true) {
            api.updateMyGoods(goods)
        }

}
