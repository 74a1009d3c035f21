/*
 * Turns each state of a store-list request into view-model state, and can be passed wherever a
 * suspend callback taking that result is expected. Loading turns the refresh indicator on, while
 * Success and Failure turn it off. On success, a non-empty list sets the found flag and an empty
 * one shows the search-failure toast. Either way, the items are mapped to entries and published
 * together with the response meta. On failure, the same toast is shown and an empty result is
 * published.
 */
package net.dravonix.ssmarket.feature.common.join.presentation.local.step3

import app.network.AppUtils
import app.ResourceIds
import app.network.ResultWrapper
import app.network.StoreList
import app.StoreListResult
import app.network.ToastUtil

// 가입 3단계 스토어 목록 결과 핸들러
internal class StoreListHandler(
    private val model: JoinStep3StaffViewModel
) : suspend (ResultWrapper<StoreList>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<StoreList>) {
        when (result) {
            is ResultWrapper.Loading -> {
                model.setRefreshing(true)
            }
            is ResultWrapper.Success -> {
                model.setRefreshing(false)
                val storeList = result.data
                // An empty list leaves foundLiveData as it was, so an earlier true is not reset
                // here.
                if (storeList.items.size > 0) {
                    model.foundLiveData.value = true
                } else {
                    ToastUtil.show(
                        ToastUtil.shared,
                        AppUtils.getString(ResourceIds.StringIds.toast_fail_search_store_list)
                    )
                }
                // This is published even for zero items, so observers still receive the new meta.
                model.storeListLiveData.value = StoreListResult(
                    items = storeList.items.map {
                        StoreListResult.StoreEntry(
                            storeId = it.snIdx.toString(),
                            thumbnailUrl = it.imageUrl,
                            name = it.storeName
                        )
                    }
                ).also {
                    it.setMeta(storeList.meta)
                }
            }

            is ResultWrapper.Failure -> {
                model.setRefreshing(false)
                // 스토어 검색 실패
                ToastUtil.show(
                    ToastUtil.shared,
                    AppUtils.getString(ResourceIds.StringIds.toast_fail_search_store_list)
                )
                // A default-constructed result replaces any list shown before the failure.
                model.storeListLiveData.value = StoreListResult()
            }
        }
    }
}
