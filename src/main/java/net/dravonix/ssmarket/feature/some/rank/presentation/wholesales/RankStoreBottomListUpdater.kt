package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import app.network.ContentHolder3
import app.network.ListConverter
import app.network.RankTopInfoModel
import app.network.Status2
import app.network.StoreItemInfo
import app.network.StoreItemSummary

/**
 * Turns a loaded section into the rank top info, marks the screen ready, and optionally announces
 * the section code.
 */
internal class RankStoreBottomListUpdater(
    private val viewModel: SomeRankWholesalesViewModel,
    private val result: Boolean,
) : suspend (ContentHolder3) -> Unit {

    override suspend fun invoke(value: ContentHolder3) {
        val uiState = viewModel._uiState
        // Rebuild the state until it replaces the one it was derived from.
        while (true) {
            val state = uiState.value
            // Built inside the loop so each attempt starts from the freshly read state; the work
            // is repeated on every retry.
            val topInfo = RankTopInfoModel(
                title = value.section.title,
                sectionId = value.section.sectionId,
                code = value.section.code,
                list = ListConverter.toItemList(
                    value.section.items.mapIndexed { index, item ->
                        StoreItemSummary(
                            index = index + 1,
                            itemId = item.itemId,
                            name = item.name,
                            planType = item.planType,
                            brand = item.brand,
                            price = item.price,
                            thumbnail = item.thumbnail,
                            count = item.count,
                            itemsText = buildString {
                                append(item.title)
                                // With title "A" and subtitle "B" this yields "A>B"; an empty
                                // subtitle leaves just "A" with no separator.
                                if (item.subtitle.isNotEmpty()) {
                                    append(">")
                                    append(item.subtitle)
                                }
                            },
                            tag = listOf(item.tag1, item.tag2, item.tag3).filter(String::isNotBlank)
                                .joinToString(" "),
                            trackingCode = "rankStoreBottomList",
                            sectionCode = value.section.code,
                            goods = ListConverter.toItemList(
                                item.goods.mapIndexed { i, x ->
                                    StoreItemInfo(
                                        id = x.id,
                                        shopId = x.shopId,
                                        storeId = x.storeId,
                                        goodsNo = x.goodsNo,
                                        listOrder = i + 1,
                                        trackingCode = "rankStoreBottomList",
                                        goodsName = x.goodsName,
                                        brandName = x.brandName,
                                        sectionCode = value.section.code,
                                        imageId = x.imageId,
                                        soldOut = x.soldOut,
                                        planType = x.planType,
                                        requestId = x.requestId,
                                        adInfoData = x.adInfoData,
                                        isNew = x.isNew,
                                        isSale = x.isSale,
                                        priceText = x.priceText,
                                        discountText = x.discountText,
                                        badge = x.badge,
                                        ratingText = x.ratingText,
                                        reviewCount = x.reviewCount,
                                        salePrice = x.salePrice,
                                    )
                                },
                            ),
                        )
                    },
                ),
            )
            // Clears loading together with setting Ready so the spinner never outlives the
            // content.
            if (uiState.compareAndSet(state, state.copy(status = Status2.Ready, loading = false, topInfo = topInfo))) {
                break
            }
        }

        // The event goes out only after the new state is in place, so collectors already see the
        // updated top info.
        if (result)
            viewModel._eventFlow.emit(value.section.code)
    }
}
