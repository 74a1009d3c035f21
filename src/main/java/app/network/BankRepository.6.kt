/*
 * Implements BankDataSource by turning each method into exactly one CartApi or BannerApi request,
 * wrapped in apiFlow so the caller receives a Flow of ResultWrapper. No state is kept between
 * calls: each method builds its request body from its arguments and passes the suspending API call
 * to apiFlow as a lambda. Only fetchDepositPayload passes true to apiFlow, and every other method
 * passes false.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * BankDataSource over CartApi (carts and ssd_carts) and BannerApi. The sources do not tell apart
 * fetchResponse / fetchApiResponse (shift a cart group / an SSD cart group), fetchItems /
 * fetchArrayIds / fetchListIds (delete cart options / re-add / delete SSD options) and
 * fetchDeleteRequest / fetchCartDeleteRequest (the carts' unavailable items / the SSD carts'
 * invalid options): each is paired by its argument types and order here.
 */
class BankRepository @Inject constructor(
    private val cartApi: CartApi,
    private val bannerApi: BannerApi,
) : BankDataSource {
    /**
     * Sends the given SSD cart holder unchanged as the body of putSsdOptions.
     */
    override fun fetchOrderItems(cart: SsdCartHolder): Flow<ResultWrapper<out OrderItemList>> {
        return apiFlow(false) {
            cartApi.putSsdOptions(cart)
        }
    }

    /**
     * Nests type and id in a CountedGroup inside a CountedWrapper, while countState sends them
     * flat in a CountAndId. For example, type 2 and id 7 become CountedWrapper(CountedGroup(2,
     * 7)).
     */
    override fun fetchPriceState(type: Int, id: Long): Flow<ResultWrapper<out PriceState>> {
        return apiFlow(false) {
            cartApi.updateOptionsCount(CountedWrapper(CountedWrapper.CountedGroup(type, id)))
        }
    }

    /**
     * Wraps the id in ChoiceId for shiftSsdCart; fetchResponse builds a GroupId for shiftCart
     * instead.
     */
    override fun fetchApiResponse(id: Long): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.shiftSsdCart(ChoiceId(id))
        }
    }

    /**
     * Packs the ids and the flag into one SelectCartRequest in that order, and forwards an empty
     * list as it is.
     */
    override fun validateOrders(
        ids: List<Long>,
        flag: Boolean,
    ): Flow<ResultWrapper<out ValidationResult>> {
        return apiFlow(false) {
            cartApi.selectCart(SelectCartRequest(ids, flag))
        }
    }

    /**
     * Passes the caller's request object straight through, with no copying or checks here.
     */
    override fun submitRecentOrder(request: SubmitRecentOrderRequest): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.submitRecentOrder(request)
        }
    }

    override fun fetchCartDeleteRequest(): Flow<ResultWrapper<out CartDeleteRequest>> {
        return apiFlow(false) {
            cartApi.destroyInvalidOption()
        }
    }

    override fun fetchGoods(id: Long): Flow<ResultWrapper<out GoodsResponse>> {
        return apiFlow(false) {
            cartApi.getSsdCartOptions(id)
        }
    }

    /**
     * Wraps the ids once in an OgiIdRequest, while fetchListIds nests them two levels deep.
     */
    override fun fetchItems(ids: List<Long>): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.deleteOptions(OgiIdRequest(ids))
        }
    }

    /**
     * Has the same argument shape as validateOrders, but sends a PriceCheck to selectSsdCart and
     * yields a ValidationState.
     */
    override fun validateState(
        ids: List<Long>,
        flag: Boolean,
    ): Flow<ResultWrapper<out ValidationState>> {
        return apiFlow(false) {
            cartApi.selectSsdCart(PriceCheck(ids, flag))
        }
    }

    /**
     * Like submitRecentOrder, it forwards the prepared request object unchanged.
     */
    override fun createRecentOrder(request: CreateRecentOrderRequest): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.createRecentOrder(request)
        }
    }

    override fun fetchActiveType(): Flow<ResultWrapper<out ActiveTypeResponse>> {
        return apiFlow(false) {
            cartApi.getLastActiveType()
        }
    }

    override fun fetchCart(): Flow<ResultWrapper<out CartResponse>> {
        return apiFlow(false) {
            cartApi.advanceSsdCarts()
        }
    }

    override fun fetchCartCount(): Flow<ResultWrapper<out CartCountState>> {
        return apiFlow(false) {
            cartApi.getGoodsCount()
        }
    }

    override fun fetchOrder(id: Long): Flow<ResultWrapper<out OrderHolder>> {
        return apiFlow(false) {
            cartApi.getGoods(id)
        }
    }

    /**
     * id and ids go into CancelDetail without null checks, so either one can reach returnCart as
     * null. type selects the CancelRequest.RequestType.
     */
    override fun moveGoods(
        id: Long?,
        ids: ArrayList<Long>?,
        type: CancelRequest.RequestType,
    ): Flow<ResultWrapper<out MoveGoodsData>> {
        return apiFlow(false) {
            cartApi.returnCart(CancelRequest(CancelRequest.CancelDetail(id, ids, type)))
        }
    }

    /**
     * Wraps the ids in a ReAddRequest for reAddCart.
     */
    override fun fetchArrayIds(ids: ArrayList<Long>): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.reAddCart(ReAddRequest(ids))
        }
    }

    /**
     * Nests the ids as CartTicket(CartTicket.OcgiIdList(ids)) before calling deleteSsdOptions.
     */
    override fun fetchListIds(ids: List<Long>): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.deleteSsdOptions(CartTicket(CartTicket.OcgiIdList(ids)))
        }
    }

    override fun orderList(): Flow<ResultWrapper<out OrderList>> {
        return apiFlow(false) {
            cartApi.getCartList()
        }
    }

    /**
     * Sends type and id as one flat CountAndId to updateOptionCount, unlike the nested body built
     * in fetchPriceState.
     */
    override fun countState(type: Int, id: Long): Flow<ResultWrapper<out CountState>> {
        return apiFlow(false) {
            cartApi.updateOptionCount(CountAndId(type, id))
        }
    }

    override fun goodsHolder(id: Long): Flow<ResultWrapper<out GoodsHolder>> {
        return apiFlow(false) {
            cartApi.getGoodsOptionsData(id)
        }
    }

    /**
     * Forwards the cart entry unchanged as the body of updateOption.
     */
    override fun orderItem(entry: CartEntry): Flow<ResultWrapper<out OrderItemHolder>> {
        return apiFlow(false) {
            cartApi.updateOption(entry)
        }
    }

    /**
     * This is the only method that uses bannerApi; all the others go through cartApi.
     */
    override fun searchResults(): Flow<ResultWrapper<out ResultGetSearch>> {
        return apiFlow(false) {
            bannerApi.fetchBanners()
        }

    }

    override fun fetchResponse(id: Long): Flow<ResultWrapper<out ApiResponse2>> {
        return apiFlow(false) {
            cartApi.shiftCart(GroupId(id))
        }
    }

    override fun fetchDeleteRequest(): Flow<ResultWrapper<out CartDeleteRequest>> {
        return apiFlow(false) {
            cartApi.getUnavailableItems()
        }
    }

    /**
     * Its apiFlow argument differs from every other method here, so changing it affects only
     * deposit fetching.
     */
    override fun fetchDepositPayload(id: Long): Flow<ResultWrapper<out DepositPayload>> {
        return apiFlow(true) {
            cartApi.getDepositPayload(id)
        }
    }

    /**
     * Forwards flag as the first argument of getCartsFiltered and always passes null as the
     * second.
     */
    override fun fetchOrderList2(flag: Boolean): Flow<ResultWrapper<out OrderList2>> {
        return apiFlow(false) {
            cartApi.getCartsFiltered(flag, null)
        }
    }
}
