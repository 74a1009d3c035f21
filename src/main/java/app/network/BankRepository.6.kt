package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BankRepository @Inject constructor(
    private val cartApi: CartApi,
    private val bannerApi: BannerApi,
) : BankDataSource {
    override fun fetchOrderItems(cart: SsdCartHolder): Flow<ResultWrapper<out OrderItemList>> {
        return apiFlow(false) {
            cartApi.fetchOrderItems(cart)
        }
    }

    override fun fetchPriceState(type: Int, id: Long): Flow<ResultWrapper<out PriceState>> {
        return apiFlow(false) {
            cartApi.fetchPriceState(type, id)
        }
    }

    override fun fetchApiResponse(id: Long): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.fetchApiResponse(id)
        }
    }

    override fun validateOrders(
        ids: List<Long>,
        flag: Boolean,
    ): Flow<ResultWrapper<out ValidationResult>> {
        return apiFlow(false) {
            cartApi.validateOrders(ids, flag)
        }
    }

    override fun submitRecentOrder(request: SubmitRecentOrderRequest): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.submitRecentOrder(request)
        }
    }

    override fun fetchCartDeleteRequest(): Flow<ResultWrapper<out CartDeleteRequest>> {
        return apiFlow(false) {
            cartApi.fetchCartDeleteRequest()
        }
    }

    override fun fetchGoods(id: Long): Flow<ResultWrapper<out GoodsResponse>> {
        return apiFlow(false) {
            cartApi.fetchGoods(id)
        }
    }

    override fun fetchItems(ids: List<Long>): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.fetchItems(ids)
        }
    }

    override fun validateState(
        ids: List<Long>,
        flag: Boolean,
    ): Flow<ResultWrapper<out ValidationState>> {
        return apiFlow(false) {
            cartApi.validateState(ids, flag)
        }
    }

    override fun createRecentOrder(request: CreateRecentOrderRequest): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.createRecentOrder(request)
        }
    }

    override fun fetchActiveType(): Flow<ResultWrapper<out ActiveTypeResponse>> {
        return apiFlow(false) {
            cartApi.fetchActiveType()
        }
    }

    override fun fetchCart(): Flow<ResultWrapper<out CartResponse>> {
        return apiFlow(false) {
            cartApi.fetchCart()
        }
    }

    override fun fetchCartCount(): Flow<ResultWrapper<out CartCountState>> {
        return apiFlow(false) {
            cartApi.fetchCartCount()
        }
    }

    override fun fetchOrder(id: Long): Flow<ResultWrapper<out OrderHolder>> {
        return apiFlow(false) {
            cartApi.fetchOrder(id)
        }
    }

    override fun moveGoods(
        id: Long?,
        ids: ArrayList<Long>?,
        type: CancelRequest.RequestType,
    ): Flow<ResultWrapper<out MoveGoodsData>> {
        return apiFlow(false) {
            cartApi.moveGoods(id, ids, type)
        }
    }

    override fun fetchArrayIds(ids: ArrayList<Long>): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.fetchArrayIds(ids)
        }
    }

    override fun fetchListIds(ids: List<Long>): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.fetchListIds(ids)
        }
    }

    override fun orderList(): Flow<ResultWrapper<out OrderList>> {
        return apiFlow(false) {
            cartApi.orderList()
        }
    }

    override fun countState(type: Int, id: Long): Flow<ResultWrapper<out CountState>> {
        return apiFlow(false) {
            cartApi.countState(type, id)
        }
    }

    override fun goodsHolder(id: Long): Flow<ResultWrapper<out GoodsHolder>> {
        return apiFlow(false) {
            cartApi.goodsHolder(id)
        }
    }

    override fun orderItem(entry: CartEntry): Flow<ResultWrapper<out OrderItemHolder>> {
        return apiFlow(false) {
            cartApi.orderItem(entry)
        }
    }

    override fun searchResults(): Flow<ResultWrapper<out ResultGetSearch>> {
        return apiFlow(false) {
            bannerApi.fetchBanners()
        }

    }

    override fun fetchResponse(id: Long): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.fetchResponse(id)
        }
    }

    override fun fetchDeleteRequest(): Flow<ResultWrapper<out CartDeleteRequest>> {
        return apiFlow(false) {
            cartApi.fetchDeleteRequest()
        }
    }

    override fun fetchDepositPayload(id: Long): Flow<ResultWrapper<out DepositPayload>> {
        return apiFlow(true) {
            cartApi.fetchDepositPayload(id)
        }
    }

    override fun fetchOrderList2(flag: Boolean): Flow<ResultWrapper<out OrderList2>> {
        return apiFlow(false) {
            cartApi.fetchOrderList2(flag)
        }
    }
}
