/*
 * Drives a screen of expiry dates, each with a pager that loads goods groups on demand, plus a
 * bottom sheet listing the inbound entries of one option. The mutable uiState holds the items and
 * the sheet. The public state combines it with the badge counter's pending count while collected,
 * and the action methods read items from state.value. selectExpiration loads a group page and
 * refreshOptions resets a pager first. onClickOption fetches inbound entries, and
 * OptionSheetResultLambda writes them into uiState's sheet; dismissBottomSheet hides it.
 */
package net.dravonix.ssmarket.feature.some.stock.presentation.expiration.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.network.BadgeCounter
import app.network.BottomSheetDataUiModel
import app.network.CallKeys
import app.network.DetailSelection
import app.network.ExpirationDetail
import app.network.ExpirationDetailUiState
import app.network.MarketDataService
import app.network.ResourceIds
import common.StringResources
import common.savedState
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The badge counter's members are exposed on the view model by delegation, and its pending count
 * also feeds the combined state.
 */
class SomeStockExpirationDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val marketDataService: MarketDataService,
    private val badgeCounter: BadgeCounter
) : BaseViewModel(savedStateHandle), BadgeCounter by badgeCounter {

    /**
     * The dates come from saved state and default to empty, which yields no items, so any position
     * passed to the index-based methods would throw.
     */
    private val expireDateList: List<Long> by savedStateHandle.savedState(key = "KEY_EXPIRE_DATE", emptyList())
    private val startPage: Int by savedStateHandle.savedState(key = "KEY_POSITION", 0)

    /**
     * Items are built once at construction in the saved order, so position i always refers to
     * expireDateList[i]; the sheet starts hidden with blank fields.
     */
    internal val uiState = MutableStateFlow(
        ExpirationDetailUiState(
            expiryDateList = expireDateList,
            initialPage = startPage,
            isBadgeVisible = badgeCounter.pendingCount.value,
            bottomSheet = BottomSheetDataUiModel(
                visible = false,
                expiryDate = 0L,
                title = "",
                soldOutMessage = "",
                optionItems = persistentListOf(),
            ),
            items = expireDateList.map { ExpirationDetail(it, 0L) }.toImmutableList(),
        )
    )
    /**
     * The combined flow runs only while collected and starts from uiState's value at construction;
     * with no collector, state.value keeps its last emitted value.
     */
    val state: StateFlow<ExpirationDetailUiState> = combine(
        uiState,
        badgeCounter.pendingCount,
        TransactSuspendLambda()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = uiState.value
    )

    /**
     * Only visibility and header fields are reset; the previous optionItems are kept, so the rows
     * stay in place while the sheet hides.
     */
    fun dismissBottomSheet() {
        uiState.update {
            it.copy(
                bottomSheet = BottomSheetDataUiModel(
                    visible = false,
                    expiryDate = 0L,
                    title = "",
                    soldOutMessage = "",
                    optionItems = it.bottomSheet.optionItems,
                )
            )
        }
    }

    /**
     * Returns early while a page is loading or after the last page, so repeated calls never start
     * overlapping requests for one date.
     */
    fun selectExpiration(position: Int) {
        val item = state.value.items[position]
        val pager = item.pager
        if (pager.isLoading() || pager.isLastPage()) return

        marketDataService
            .fetchStock(item.expiryDate.toString(), pager.page(), pager.pageSize())
            .onApiResultInViewModelScope(
                onLoading = { pager.startLoading() },
                onSuccess = { result ->
                    if (pager.page() == 1L) {
                        // Only when the pager reports page 1 is the total goods count stored, on
                        // the item matched by expiry date, not by position.
                        uiState.update { s ->
                            s.copy(
                                items = s.items.map {
                                    if (it.expiryDate == item.expiryDate) {
                                        it.withTotalCount(result.content.goodsCount)
                                    } else it
                                }.toImmutableList()
                            )
                        }
                    }

                    // Each goods of the expired-goods answer (StockDetail) is a group: the inactive-store flag
                    // stands for the category check and the store's building, floor, number and name for the
                    // four labels; an option's colour, size, translated colour and stock fill its row (guesses:
                    // the answer that the view model was written against is held by no file).
                    val groups = result.items
                        .map { group ->
                            val id = group.wgIdx
                            val title = group.goodsName
                            // Inactive stores get fixed text; with several options the store
                            // fields are joined by single spaces, e.g. building "B", floor "2",
                            // number "15", name "Nova" give "B 2 15 Nova"; otherwise the store
                            // name alone.
                            val subtitle = when {
                                group.isInactiveStore -> StringResources.getString(ResourceIds.string.loc_text_1771)
                                group.options.size > 1 -> buildString {
                                    append(group.buildingName); append(" ")
                                    append(group.floor); append(" ")
                                    append(group.storenum); append(" ")
                                    append(group.storeName)
                                }

                                else -> group.storeName
                            }
                            // Category name is formatted from the group's value through the string dispatcher
                            val formatArgs = arrayOf<Any?>(group.goodsName)
                            // Three keys are taken in order and a fourth inside the call, but they
                            // are passed in a different order, so reordering these lines changes
                            // which key lands where; a non-String result makes the cast throw.
                            val key0 = CallKeys.current()
                            val key1 = CallKeys.current()
                            val key2 = CallKeys.current()
                            val categoryName = StringResources.resolve(
                                key1, 405710093, -405710093, formatArgs, CallKeys.current(), key2, key0
                            ) as String
                            // The category selector is hidden when a group has zero or one option;
                            // each option's size becomes the subtitle later sent as a fetch
                            // argument.
                            DetailSelection(
                                id = id,
                                title = title,
                                subtitle = subtitle,
                                categoryName = categoryName,
                                isCategorySelectHidden = group.options.size <= 1,
                                items = group
                                    .options
                                    .map { option ->
                                        DetailSelection.ExpirationItem(
                                            fallbackLabel = option.color,
                                            subtitle = option.size,
                                            label = option.colorTranslated,
                                            remoteData = option.stock,
                                        )
                                    }
                                    .toImmutableList(),
                            )
                        }
                        .toImmutableList()
                    pager.onLoaded(groups, groups.size)
                },
                onFailure = { error -> pager.onError(error) }
            )
    }

    /**
     * Opens the sheet with the orders of one option (its size and colour) of a goods of this expiry
     * date.
     */
    fun onClickOption(expiryDate: Long, goodsId: Long, option: DetailSelection.ExpirationItem) {
        // Throws NoSuchElementException if no item has this date; the request sends the option's
        // size and fallback colour, and the sheet title prefers the translated label when it is
        // non-empty.
        val item = state.value.items.first { it.expiryDate == expiryDate }
        marketDataService
            .fetchInboundList(expiryDate.toString(), goodsId, option.subtitle, option.fallbackLabel)
            .onApiResultInViewModelScope(
                onLoading = SheetLoadingStartLambda(item),
                onSuccess = OptionSheetResultLambda(item, this, expiryDate, option),
            )
    }

    /**
     * Skips while loading; otherwise the reset makes the following selectExpiration fetch again
     * from the pager's starting page.
     */
    fun refreshOptions(position: Int) {
        val pager = state.value.items[position].pager
        if (pager.isLoading()) return
        pager.reset()
        selectExpiration(position)
    }
}
