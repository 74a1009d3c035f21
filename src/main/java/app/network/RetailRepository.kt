package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.flow

/**
 * Each method returns a cold flow that emits exactly one safeCall result when it is collected, and
 * the request is repeated on every collection.
 */
class RetailRepository @Inject constructor(
    private val retailApi: RetailApi2
) : StoreApi {
    override fun getStore(id: String) = flow {
        emit(safeCall(false) { retailApi.getStoreInfo(id) })
    }

    override fun getStoreList(searchText: String) = flow {
        // Only the first page of 20 stores is requested, so results beyond 20 are never fetched
        // from here.
        emit(safeCall(true) { retailApi.getStoreList(searchText = searchText, page = 1, perPage = 20) })
    }

    override fun getRetails() = flow {
        emit(safeCall(false) { retailApi.getRetails() })
    }

    override fun getMembershipInfo() = flow {
        emit(safeCall(true) { retailApi.getMembershipInfo() })
    }

    override fun getRetailInfo(params: StoreInfoBundle) = flow {
        emit(safeCall(true) { retailApi.getRetailInfo(params) })
    }

    override fun verifyOperation(regiNum: String, isTest: Boolean?) = flow {
        emit(
            safeCall(false) {
                retailApi.verifyOperation(regiNum, isTest)
            }
        )
    }
}
