package app.network

import kotlinx.coroutines.flow.flow
import x.InquiryStockService

/**
 * The option pick's OptionRepository: the picked goods and their options from the stock inquiry
 * service. The option pick asks only for those (getCartItems); the tree names no call for the
 * interface's other members, so they say so when asked.
 */
class InquiryStockOptionRepository(
    private val service: InquiryStockService,
) : OptionRepository {

    override fun getCartItems(ids: LongArray): Flow<ResultWrapper<out CartItemList>> =
        networkRequest(false) {
            service.fetchGoodsOptions(ids.toList()).apply {
                items.forEach { goods -> goods.options.forEach { it.wgIdx = goods.wgIdx } }
            }
        }

    override fun getIdList(id: Long, params: TransferState): Flow<ResultWrapper<out IdList2>> =
        flow { throw UnsupportedOperationException("no call of the option pick asks for an id list") }

    override fun getCartState(id: Long): Flow<ResultWrapper<out CartStateHolder>> =
        flow { throw UnsupportedOperationException("no call of the option pick asks for a cart state") }

    override fun getResponse(id: Long, params: TransferState): Flow<ResultWrapper<out ApiResponse2>> =
        flow { throw UnsupportedOperationException("no call of the option pick asks for this") }
}
