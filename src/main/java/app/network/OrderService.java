/*
 * Declares store and order calls, each returning a Flow of wrapped results: store info and parcel,
 * certification, order status changes, refunds, item queries, clearing and order listing. The one
 * default method, search, builds its request on top of listOrders, so implementations only need to
 * supply the abstract calls.
 */
package app.network;

import kotlinx.coroutines.flow.Flow;

public interface OrderService
{
    Flow<ResultWrapper<? extends StoreInfoWrapper>> getStoreInfo();
    Flow<ResultWrapper<? extends CertificationEffect>> certify(ClientConfig5 request);
    Flow<ResultWrapper<? extends ApiResponse2>> setOrderStatus(long orderId, boolean active, long locationId);
    Flow<ResultWrapper<? extends NavigationEvent>> queryItems(RemoteRepository.ItemQuery query, Long id, RemoteRepository.PageOptions options);
    Flow<ResultWrapper<? extends ApiResponse2>> clearOrders();
    Flow<ResultWrapper<? extends NavigationEvent>> fetchItems(RemoteRepository.ItemQuery query, Long id, RemoteRepository.PageOptions options);
    Flow<ResultWrapper<? extends StoreParcel>> getStoreParcel();
    Flow<ResultWrapper<? extends ApiResponse2>> refund(long orderId, RefundAccount request);
    Flow<ResultWrapper<? extends StoreList>> listOrders(RemoteRepository.OrderQuery query, String tab);
    Flow<ResultWrapper<? extends StoreRegistrationRequest>> getRegistration();

    /** Sign-up step 3's store search by registration number or name: the store list of [listOrders]. */
    default Flow<ResultWrapper<? extends StoreList>> search(OrderQuery.Type type, String keyword) {
        // The enum constant's name() becomes the query type string and the tab is left empty, so a
        // keyword of "abc" sends OrderQuery(type.name(), "abc") with tab "".
        return listOrders(new RemoteRepository.OrderQuery(type.name(), keyword), "");
    }
}
