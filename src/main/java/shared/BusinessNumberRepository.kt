package shared

import app.network.StoreApi
import javax.inject.Inject

/** Sign-up step 3's business registration number check (StoreApi.getStoreStatus). */
class BusinessNumberRepository @Inject constructor(private val storeApi: StoreApi) {
    fun verify(number: String) = storeApi.getStoreStatus(number, null)

    companion object {
        @JvmStatic
        fun verify(repository: BusinessNumberRepository, number: String) = repository.verify(number)
    }
}
