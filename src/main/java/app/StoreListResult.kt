package app

import app.network.ApiResponse2
import app.network.StoreList4

/** Sign-up step 3's stores as the registration-number search hands them over (StoreListHandler). */
class StoreListResult(items: List<StoreEntry> = emptyList()) :
    StoreList4(items.map { StoreList4.StoreEntry(it.storeId, it.name, it.thumbnailUrl) }) {

    fun setMeta(value: ApiResponse2) {
        meta = value
    }

    class StoreEntry(val storeId: String, val thumbnailUrl: String, val name: String)
}
