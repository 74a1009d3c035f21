package app.network

import javax.inject.Inject

/**
 * Every override only wraps the matching RemoteRepository call in lambda, with no logic of its
 * own.
 */
class StoreServiceImpl @Inject constructor (
    val remoteRepository : RemoteRepository
) : OrderService {

    /**
     * The Boolean passed to lambda differs between methods, true here and false for some others.
     * Keep each value paired with its call when moving or adding methods.
     */
    override fun fetchPagedResponse (type: Long,userSelectMode: Boolean, page: Long) = lambda(true) {remoteRepository.fetchPaged(type, userSelectMode, page) }

    override fun fetchStoreParcel() = lambda(true) {remoteRepository.fetchStoreParcel()}

    override fun fetchStoreInfo() = lambda(true) {remoteRepository.fetchStoreInfo()}

    /**
     * page is a String here, while fetchPagedResponse takes a Long page.
     */
    override fun fetchStoreList(query: OrderQuery, page: String) = lambda(false) {remoteRepository.fetchStoreList(query, page) }

    override fun fetchItems (fetchParams: ItemQuery, type: Long?, pagingOptions: PageOptions?) = lambda(true) {remoteRepository.fetchItems(fetchParams, type, pagingOptions) }

    override fun refreshItems (fetchParams: ItemQuery, type: Long?, pagingOptions: PageOptions?) = lambda(true) {remoteRepository.refreshItems(fetchParams, type, pagingOptions) }

    override fun fetchRegistrationRequest () = lambda(false) {remoteRepository.fetchRegistrationRequest() }

    override fun certify(request: ClientConfig5) = lambda(false) {remoteRepository.certify(request) }

    override fun refund(idx: Long, data: RefundAccount) = lambda(true) {remoteRepository.refund(idx, data) }

    override fun fetchResponse() = lambda(false) {remoteRepository.fetchResponse() }
}
