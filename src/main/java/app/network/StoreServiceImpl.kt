package app.network

import javax.inject.Inject

/**
 * Every override only wraps the matching RemoteRepository call in networkRequest, with no logic of
 * its own.
 */
class StoreServiceImpl @Inject constructor (
    val remoteRepository : RemoteRepository
) : OrderService {

    /**
     * The Boolean passed to networkRequest differs between methods, true here and false for some
     * others. Keep each value paired with its call when moving or adding methods.
     */
    override fun setOrderStatus(orderId: Long, active: Boolean, locationId: Long) = networkRequest(true) {remoteRepository.fetchPaged(orderId, active, locationId) }

    override fun getStoreParcel() = networkRequest(true) {remoteRepository.fetchStoreParcel()}

    override fun getStoreInfo() = networkRequest(true) {remoteRepository.fetchStoreInfo()}

    override fun listOrders(query: RemoteRepository.OrderQuery, tab: String) = networkRequest(false) {remoteRepository.fetchStoreList(query, tab) }

    override fun queryItems (query: RemoteRepository.ItemQuery, id: Long?, options: RemoteRepository.PageOptions?) = networkRequest(true) {remoteRepository.refreshItems(query, id, options) }

    override fun fetchItems (query: RemoteRepository.ItemQuery, id: Long?, options: RemoteRepository.PageOptions?) = networkRequest(true) {remoteRepository.fetchItems(query, id, options) }

    override fun getRegistration () = networkRequest(false) {remoteRepository.fetchRegistrationRequest() }

    override fun certify(request: ClientConfig5) = networkRequest(false) {remoteRepository.certify(request) }

    override fun refund(orderId: Long, request: RefundAccount) = networkRequest(true) {remoteRepository.refund(orderId, request) }

    override fun clearOrders() = networkRequest(false) {remoteRepository.fetchResponse() }
}
