/*
 * Declares the two fetches, each returning a result-wrapped flow; the companion's fetchDefaultPage
 * extension calls fetchPage with both category strings null.
 */
package app.network

import kotlinx.coroutines.flow.Flow

interface ItemRepository2 {
    fun fetchPage(id: Long, first: String?, second: String?): Flow<ResultWrapper<PageResult>>

    fun fetchCommandBatch(): Flow<ResultWrapper<CommandBatch>>

    companion object Sentinel {
        @JvmStatic
        fun ItemRepository2.fetchDefaultPage(id: Long): Flow<ResultWrapper<PageResult>> {
            return fetchPage(id = id, first = null, second = null)
        }
    }
}
