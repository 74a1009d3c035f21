/*
 * Prepares a search result and posts it to eventsLiveData: each store item gets the request
 * keyword, and each of its output items gets position, layout type and keyword.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult.stores

import app.network.RecentGoodsList

class StoreListMapper(
    private val viewModel: SomeIntegratedSearchResultStoresTabViewModel,
) : suspend (RecentGoodsList) -> Unit {

    override suspend fun invoke(result: RecentGoodsList) {
        result.storeItems.forEach { storeItem ->

            // 검색 키워드를 정렬타입 필드에 저장
            storeItem.wsSortType = result.request.keyword

            storeItem.outputItems.forEachIndexed { index, item ->
                item.apply {

                    // 리스트 내 위치 (1부터 시작)
                    goodsIndex = index + 1

                    // 빈화면 레이아웃에서 사용
                    layoutType = "emptySearchStoreList"

                    // 키워드 바인딩
                    bindKeyword(result.request.keyword)
                }
            }
        }

        // Posted only after every item is updated, so observers get the finished list.
        viewModel.eventsLiveData.value = result
    }
}
