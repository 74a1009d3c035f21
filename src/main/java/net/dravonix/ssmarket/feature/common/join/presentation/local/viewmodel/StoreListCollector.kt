/*
 * Applies each ResultState of a store search to the staff join view model. An empty state marks
 * refreshing. Success maps the items into a StoreList that carries the response meta and publishes
 * it. An error shows a toast and publishes an empty StoreList.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.viewmodel

import x.ResultState
import composeRuntime.SearchResultModel
import composeRuntime.StringResources2.StringKeys
import composeRuntime.StoreList
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

internal class StoreListCollector(private val model: JoinStep3StaffViewModel) : suspend (ResultState<out SearchResultModel>) -> Unit {
    override suspend fun invoke(state: ResultState<out SearchResultModel>) {
        when (state) {
            is ResultState.EmptyState -> {
                model.isRefreshing = true
            }
            is ResultState.SuccessState -> {
                model.isRefreshing = false
                val result = state.data
                // loadingLiveData is set only when at least one item came back; an empty result
                // shows a toast instead, yet still publishes an empty list below, replacing any
                // earlier entries.
                if(result.items.size > 0) {
                    model.loadingLiveData.value = true

                } else {
                    Toast.customToastShow(getString(StringKeys.toast_fail_search_store_list))
                }

                // Each item's numeric id becomes its key as text, and a null name becomes an empty
                // string.
                model.storeListLiveData.value = StoreList(result.items.map { StoreList.Item(
                    key = it.id.toString(),
                    text1 = it.phone,
                    text2 = it.address,
                    text3 = it.name ?: ""
                )}).also {
                    it.meta = result.meta
                }
            }
            is ResultState.ErrorState -> {
                model.isRefreshing = false
                Toast.customToastShow(getString(StringKeys.toast_fail_search_store_list))
                model.storeListLiveData.value = StoreList()
            }
        }
    }
}
