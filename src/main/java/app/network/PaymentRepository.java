package app.network;

public interface PaymentRepository {
    /**
     * Paging uses currentPage and pageSize as longs.
     */
    DataFlow<ResultWrapper<? extends PaymentItemList>> fetchPaymentItems(String prdtNo, String mtriKey, long currentPage, long pageSize);

    DataFlow<ResultWrapper<? extends OrderResponse3>> fetchOrder(long ordNo);
}
