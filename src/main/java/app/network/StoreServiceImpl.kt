package app.network

import javax.inject.Inject

/**
 * Every override only wraps the matching RemoteRepository call in networkRequest, with no logic of
 * its own. The sources hold the remote calls only for the store summary and the my page parcel;
 * the other calls have no API here and are not available.
 */
class StoreServiceImpl @Inject constructor (
    val remoteRepository : RemoteRepository
) : OrderService {

    /**
     * The Boolean passed to networkRequest differs between methods, true here and false for some
     * others. Keep each value paired with its call when moving or adding methods.
     */
    override fun setOrderStatus(orderId: Long, active: Boolean, locationId: Long) = unavailable<ApiResponse2>("setOrderStatus")

    override fun getStoreParcel() = networkRequest(true) {remoteRepository.fetchStoreParcel()}

    override fun getStoreInfo() = networkRequest(true) {remoteRepository.fetchStoreInfo()}

    override fun listOrders(query: RemoteRepository.OrderQuery, tab: String) = unavailable<StoreList>("listOrders")

    override fun queryItems (query: RemoteRepository.ItemQuery, id: Long?, options: RemoteRepository.PageOptions?) = unavailable<NavigationEvent>("queryItems")

    override fun fetchItems (query: RemoteRepository.ItemQuery, id: Long?, options: RemoteRepository.PageOptions?) = unavailable<NavigationEvent>("fetchItems")

    override fun getRegistration () = unavailable<StoreRegistrationRequest>("getRegistration")

    override fun certify(request: ClientConfig5) = unavailable<CertificationEffect>("certify")

    override fun refund(orderId: Long, request: RefundAccount) = unavailable<ApiResponse2>("refund")

    override fun clearOrders() = unavailable<ApiResponse2>("clearOrders")

    private fun <T> unavailable(call: String): kotlinx.coroutines.flow.Flow<ResultWrapper<T>> =
        throw UnsupportedOperationException("no API for OrderService.$call in the sources")
}
