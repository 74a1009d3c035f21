package net.dravonix.ssmarket.feature.dome.goodsdetail.presentation

import net.dravonix.ssmarket.core.utils.essential.common.getValueNN
import x.GoodsDetail
import x.ResultState
import x.SimpleGoodsInfo
import x.sanitizeListWithLogger

/**
 * Collects goods detail loading results and pushes the loaded detail into the view model's state.
 */
internal class GoodsStateCollector(
    private val viewModel: DomeGoodsDetailViewModel,
) : suspend (ResultState<*>) -> Unit {

    override suspend fun invoke(state: ResultState<*>) {
        when (state) {
            ResultState.Loading -> viewModel.setRefreshing(true)
            is ResultState.Success -> {
                val detail = state.goodsDetail as GoodsDetail
                with(detail.info) {
                    // The liked state is set before the detail itself, so observers of either see
                    // the same liked value.
                    viewModel.isLikedState.setValue(this.isLiked)
                    viewModel.goodsDetail.setValue(detail)
                    // Temp-stored and stored flags are always false here, since this info comes
                    // from a loaded detail.
                    val simpleInfo = SimpleGoodsInfo(
                        goodsCode = this.goodsCode,
                        goodsNo = this.goodsNo,
                        storeNo = this.storeNo,
                        breadcrumbs = this.breadcrumbs.also { it.sanitizeListWithLogger() },
                        optionItems = this.optionItems,
                        allAdditionalOptionItems = this.additionalOptions,
                        isTempStored = false,
                        isPublished = this.isPublished,
                        isStoredGoods = false,
                        imageUrl = this.imageUrl,
                        isLiked = this.isLiked,
                        registeredAt = this.registeredAt,
                        title = this.title,
                        isHidden = this.isHidden,
                    )
                    // Sending suspends until the channel accepts the value, so the refresh flag
                    // stays on until then.
                    viewModel.clickEvents.send(simpleInfo)
                }
                viewModel.setRefreshing(false)
                // Reads back the detail set above, so this must stay after setValue or getValueNN
                // would find no value.
                viewModel.updateBreadcrumb(
                    storeNo = viewModel.goodsDetail.getValueNN().info.storeNo,
                    categoryPath = viewModel.goodsDetail.getValueNN().info.categoryPath,
                )
            }
            is ResultState.Failure -> {
                // A failure still carries a GoodsDetail, which replaces the current value.
                viewModel.goodsDetail.setValue(state.goodsDetail as GoodsDetail)
                viewModel.setRefreshing(false)
            }
        }
    }
}
