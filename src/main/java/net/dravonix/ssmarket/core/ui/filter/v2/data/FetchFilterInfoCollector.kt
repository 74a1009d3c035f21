/*
 * Stores filter info from Success resources into the repository's filterPrefs, then emits Unit
 * downstream, so collectors learn of each upstream value after any caching.
 */
package net.dravonix.ssmarket.core.ui.filter.v2.data

import kotlinx.coroutines.flow.FlowCollector
import net.dravonix.ssmarket.core.ui.filter.v2.data.model.response.ResultFilterInfo
import x.CartResource

class FetchFilterInfoCollector<T>(
    private val downstream: FlowCollector<Unit>,
    private val repository: FilterRepositoryImpl
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // This cast is unchecked, so a value that is not a CartResource throws ClassCastException
        // here.
        val resource = value as CartResource<*>
        // Only a loaded result is cached; every upstream value still emits Unit downstream
        if (resource is CartResource.Success) {
            val model = (resource.read as ResultFilterInfo).content
            repository.filterPrefs.putFilterInfo(model)
        }

        downstream.emit(Unit)
    }
}
