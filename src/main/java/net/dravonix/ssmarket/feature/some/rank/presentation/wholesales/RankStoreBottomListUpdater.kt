/*
 * Turns a loaded ranking response into the screen's top-info model, marks its status ready and
 * clears loading, then may emit the response's source id as an event. Each store entry becomes a
 * summary numbered from 1, and each of its goods becomes an item numbered from 1 within that
 * store. Stores and goods carry the same layout type and source id. The state is replaced through
 * compare-and-set in a loop, and the event is emitted only after that swap succeeds.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.wholesales

import app.network.ContentHolder3
import app.network.ListConverter
import app.network.RankTopInfoModel
import app.network.Status2
import app.network.StoreItemInfo
import app.network.StoreItemSummary

/**
 * result decides whether the source id event is emitted after the update.
 */
internal class RankStoreBottomListUpdater(
    private val viewModel: SomeRankWholesalesViewModel,
    private val result: Boolean,
) : suspend (ContentHolder3) -> Unit {

    /**
     * value.content supplies the title, date and source id, and the order of its items sets each
     * store's display index, apart from its own rank.
     */
    override suspend fun invoke(value: ContentHolder3) {
        val uiState = viewModel._state
        // Rebuild the state until it replaces the one it was derived from.
        while (true) {
            val state = uiState.value
            // The model is rebuilt on each retry from the same response. Store location text drops
            // blank parts before joining building, floor and store number with spaces, so "B1", ""
            // and "12" give "B1 12".
            val topInfo = RankTopInfoModel(
                title = value.content.name,
                timeMillis = value.content.date,
                subtitle = value.content.sourceId,
                items = ListConverter.toItemList(
                    value.content.items.mapIndexed { index, item ->
                        StoreItemSummary(
                            index = index + 1,
                            wsIdx = item.wsIdx,
                            displayedMenuDepth = buildString {
                                append(item.categoryName)
                                // With category "A" and detail "B" this yields "A>B"; an empty
                                // detail leaves just "A" with no separator.
                                if (item.detailCategory.isNotEmpty()) {
                                    append(">")
                                    append(item.detailCategory)
                                }
                            },
                            planType = item.mbsPlanType,
                            sourceId = value.content.sourceId,
                            rank = item.rank,
                            displayedMenuIdx = listOf(item.buildingName, item.floorName, item.storeNum).filter(String::isNotBlank)
                                .joinToString(" "),
                            cdIdx = item.tradeCount,
                            storeName = item.storeName,
                            buildingName = item.buildingName,
                            imageId = item.storeImageUrl,
                            layoutType = "rankStoreBottomList",
                            items = ListConverter.toItemList(
                                item.goods.mapIndexed { i, x ->
                                    StoreItemInfo(
                                        wsIdx = x.wsIdx,
                                        wgIdx = x.wgIdx,
                                        cdIdx = x.cdIdx,
                                        ncdIdx = x.ncdIdx,
                                        index = i + 1,
                                        layoutType = "rankStoreBottomList",
                                        displayedMenuIdx = x.displayedMenuIdx,
                                        displayedMenuDepth = x.displayedMenuDepth,
                                        sourceId = value.content.sourceId,
                                        imageId = x.imageUrl,
                                        isMbsShootExist = x.isMbsShootExist,
                                        mbsPlanType = x.mbsPlanType,
                                        requestId = x.requestId,
                                        adInfoData = x.adInfoData,
                                        isSales = x.isSales,
                                        isInactiveStore = x.isInactiveStore,
                                        storeName = x.storeName,
                                        buildingName = x.buildingName,
                                        extraLabel = x.name,
                                        extraText = item.storeName,
                                        extraValue = x.price,
                                    )
                                },
                            ),
                        )
                    },
                ),
            )
            // The new list, the Ready status and the cleared loading flag arrive in one state
            // value.
            if (uiState.compareAndSet(state, state.copy(topInfoStatus = Status2.Ready, isLoading = false, topInfo = topInfo))) {
                break
            }
        }

        if (result)
            // The state already holds the new list when the source id goes out.
            viewModel._event.emit(value.content.sourceId)
    }
}
