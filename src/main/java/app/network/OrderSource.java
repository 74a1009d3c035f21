package app.network;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Each call returns a stream that carries a wrapped result rather than throwing.
 */
public interface OrderSource {

    // Calls getWeekReservation with both arguments left at their defaults.
    static Flow getWeekReservationWithDefaults(OrderSource source) {
        // Passing null for both arguments leaves the date and the id unset in the request.
        return source.getWeekReservation(null, null);
    }

    Flow<ResultWrapper<? extends ProductResponse>> getProduct(long id, String option);

    Flow<ResultWrapper<? extends ApiResponse2>> submitFilter(OrderFilter orderFilter);

    Flow<ResultWrapper<? extends GoodsList>> getGoodsList();

    /** One of the seller's own goods in full (the seller goods detail); option is sent when given. */
    Flow<ResultWrapper<? extends x.DomeGoodsDetailResponse>> getGoodsDetail(long id, String option);

    /** Deletes the seller's goods sent (the seller goods detail's delete). */
    Flow<ResultWrapper<? extends ApiResponse2>> deleteGoods(List<Long> ids);

    /** Pulls the goods to the top of the store's list, using one of its pulls (the seller goods detail). */
    Flow<ResultWrapper<? extends ApiResponse2>> uploadTop(long id);

    /** Asks for a goods-up (bump) of the goods; the answer's code tells the outcome. */
    Flow<ResultWrapper<? extends ApiResponse2>> goodsUp(long id);

    /** Asks for a deleted goods to be restored. */
    Flow<ResultWrapper<? extends ApiResponse2>> requestRecovery(long id);

    Flow<ResultWrapper<? extends ApiResponse2>> updateOptions(long id, List<OptionList.Option> options);

    Flow<ResultWrapper<? extends ApiResponse2>> updateItems(List<Long> ids);

    Flow<ResultWrapper<? extends OrderCountResponse>> getOrderCount();

    Flow<ResultWrapper<? extends WeekReservationData>> getWeekReservation(String date, Long id);

    /**
     * The Boolean filters are nullable, so null can be passed to leave a filter unset; page is a
     * primitive long and is always sent.
     */
    Flow<ResultWrapper<? extends GoodsList>> searchGoods(String keyword, List<Long> categoryIds, String sort, Boolean isNew, Boolean isSale, Boolean isSoldOut, long page);

    Flow<ResultWrapper<? extends ApiResponse2>> sendItem(long id);

    /**
     * Tells the server that the goods' video and its cover are uploaded (the upload queue, once both
     * are up); the answer's message, when there is one, is shown.
     */
    Flow<ResultWrapper<? extends ApiResponse2>> findOrderNo(long id);

    /**
     * The parameter order differs from searchGoods: sort and category come before the id list, so
     * positional calls must not be copied from one to the other.
     */
    Flow<ResultWrapper<? extends GoodsList>> filterGoods(String keyword, String sort, String category, List<Long> ids, String brand, Boolean isNew, Boolean isSale, Boolean isSoldOut, long page);
}
