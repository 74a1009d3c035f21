/*
 * Returns the names from the first settled result of a store's name fetch, skipping Loading
 * emissions, and returns an empty list for any result that is not a success.
 */
package app.network

import javax.inject.Inject
import kotlinx.coroutines.flow.first

class StoreNameRepository @Inject constructor(
    private val api: PriceSource2
) {

    suspend fun getStoreNames(storeId: Long): List<String> {
        // Waits for the first result that is no longer loading.
        val result = api.fetchNames(storeId)
            .first { it !is ResultWrapper.Loading }

        return when (result) {
            is ResultWrapper.Success -> {
                val data: PageData = result.data

                // Blank names are dropped, so a page whose names are all blank also yields an
                // empty list.
                data.items
                    .map { item -> item.name }
                    .filter(String::isNotBlank)
            }

            else -> emptyList()
        }
    }
}
