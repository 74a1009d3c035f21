package app.network;

import java.util.List;

/**
 * Each call returns a stream that carries a wrapped result rather than throwing.
 */
public interface OrderSource {

    // Calls getWeekReservation with both arguments left at their defaults.
    static DataStream getWeekReservationWithDefaults(OrderSource source) {
        // Passing null for both arguments leaves the date and the id unset in the request.
        return source.getWeekReservation(null, null);
    }

    DataStream<ResultWrapper<? extends Product>> getProduct(long id, String option);

    DataStream<ResultWrapper<? extends ApiResponse2>> submitFilter(OrderFilter orderFilter);

    DataStream<ResultWrapper<? extends GoodsList>> getGoodsList();

    DataStream<ResultWrapper<? extends ApiResponse2>> updateOptions(long id, List<OptionList.Option> options);

    DataStream<ResultWrapper<? extends ApiResponse2>> updateItems(List<Long> ids);

    DataStream<ResultWrapper<? extends OrderCountResponse>> getOrderCount();

    DataStream<ResultWrapper<? extends WeekReservationData>> getWeekReservation(String date, Long id);

    /**
     * The Boolean filters are nullable, so null can be passed to leave a filter unset; page is a
     * primitive long and is always sent.
     */
    DataStream<ResultWrapper<? extends GoodsList>> searchGoods(String keyword, List<Long> categoryIds, String sort, Boolean isNew, Boolean isSale, Boolean isSoldOut, long page);

    DataStream<ResultWrapper<? extends ApiResponse2>> sendItem(long id);

    /**
     * The parameter order differs from searchGoods: sort and category come before the id list, so
     * positional calls must not be copied from one to the other.
     */
    DataStream<ResultWrapper<? extends GoodsList>> filterGoods(String keyword, String sort, String category, List<Long> ids, String brand, Boolean isNew, Boolean isSale, Boolean isSoldOut, long page);
}
