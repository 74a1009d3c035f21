/*
 * Suspend step run on the list activity: appends option entries to the paging listener's goods,
 * then shows a toast if a refresh is running or submits the search and collects the result. The
 * option list must already exist, since both additions use !! and throw on null.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.main

import x.AppResources
import net.dravonix.ssmarket.feature.some.storelist.presentation.PagingListener
import x.btf

internal class LoadMyGoodsCoroutine(
    private val activity: SomeMyGoodsListActivity
) : suspend (btf) -> Unit {
    override suspend fun invoke(scope: btf) {
        with(activity) {
            // 수량이 있는 옵션만 속성으로 추가
            pagingListener.goods.ssmMyGoodOptionsAttributes!!.addAll(
                goodsItems.filter { it.quantity() > 0 }.map {
                    // Example: goods quantities 3 and 0 give one entry with count 3 and its price
                    // converted to Long.
                    PagingListener.Entry().apply {
                        color = it.colorName()
                        size = it.sizeName()
                        price = it.price().toLong()
                        count = it.quantity()
                    }
                }
            )
            // Interest entries are added with no quantity filter, after the goods entries.
            pagingListener.goods.ssmMyGoodOptionsAttributes!!.addAll(
                interestThings.map {
                    PagingListener.Entry().apply {
                        color = it.option.color
                        size = it.option.size
                        price = it.option.price
                        count = it.option.count
                    }
                }
            )
            // 새로고침 중이면 토스트만 표시
            if (viewModel.isRefreshing()) {
                viewModel.emitToast(AppResources.string.loc_text_816)
            } else {
                // The flow from submitGoods is collected by a collector that shares this paging
                // listener.
                viewModel.onEachInViewModelScope(
                    viewModel.repository.submitGoods(searchText, pagingListener),
                    SomeMyGoodsListStateCollector(viewModel, pagingListener)
                )
            }
            // Runs on both branches, so the panel collapses even when only the toast is shown.
            binding.expandableLayout.setCollapsed()
        }
    }
}
