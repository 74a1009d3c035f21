/*
 * Supplies the body of a lazy list: on invoke it adds one item per entry in uiState.tabGroups,
 * with keys and content types taken from mapper objects, and leaves each item's rendering to
 * LazyItemsContent. The class only stores the ui state, a MutableState and a long run of
 * callbacks, and passes all of them on unchanged without calling any. The callbacks are typed
 * (Any?) -> Any? or (Any?, Any?) -> Any?, so the compiler does not check what each one receives.
 */
package app.network

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

/* Content of the filter tab list: one item per tab group of the ui state. */
class FilterLazyListContent(
    private val uiState: FilterBottomSheetUiState,
    private val onTabClick: (Any?) -> Any?, private val onTabExpand: (Any?) -> Any?, private val filterTitle: (Any?) -> Any?,
    private val onFilterClick: (Any?) -> Any?, private val onTabBranchSelected: (Any?) -> Any?, private val onGoodsInfoAdded: (Any?, Any?) -> Any?,
    private val onPriceRangeChange: (Any?) -> Any?, private val onPriceSearch: (Any?) -> Any?, private val onPriceChipClick: (Any?) -> Any?,
    private val onBuyerRatingClick: (Any?) -> Any?, private val onUseCouponClick: (Any?, Any?) -> Any?, private val onPayLiabilityClick: (Any?) -> Any?,
    private val onPayLiabilityCopied: (Any?) -> Any?, private val onVisitorTypeChipClick: (Any?) -> Any?, private val onToggleSortedABC: (Any?) -> Any?,
    private val onTabDropdownToggle: (Any?) -> Any?, private val onTabDropdownSelect: (Any?) -> Any?, private val onChipClick: (Any?, Any?) -> Any?,
    private val onGiveAwayClick: (Any?) -> Any?, private val onPurchaseLimitClick: (Any?) -> Any?, private val onHasBoughtClick: (Any?) -> Any?,
    private val onBuyCountClick: (Any?) -> Any?, private val onBiddingAmountClick: (Any?) -> Any?, private val onCancelBiddingClick: (Any?) -> Any?,
    private val onWishlistCrawlerClick: (Any?) -> Any?, private val onIgnoredAdjustClick: (Any?) -> Any?, private val onReservationClick: (Any?) -> Any?,
    private val onBlackReasonClick: (Any?) -> Any?, private val onTagClick: (Any?) -> Any?, private val onTagLongPress: (Any?) -> Any?,
    private val onGoToTagMangerClick: (Any?) -> Any?, private val onImageUrlSelected: (Any?) -> Any?, private val onThumbnailWebtoonChange: (Any?) -> Any?,
    private val onTopAddressSelect: (Any?) -> Any?, private val onTopIsSelfChange: (Any?) -> Any?, private val onBottomTextChange: (Any?) -> Any?,
    private val onOpenPrintChange: (Any?) -> Any?, private val state: MutableState<Any?>,
    private val onAddCustomImageUrlConfirm: (Any?) -> Any?, private val onDismissRequest: (Any?) -> Any?
) : Function1<LazyListScope, Unit> {
    // Called with the list's LazyListScope; it reads the uiState captured at construction, so a
    // changed state needs a new instance.
    override fun invoke(scope: LazyListScope) {
        // ImmutableList extends List, so this cast always succeeds and groups is the same list;
        // its size sets the item count, and indices run from 0 to size - 1.
        val groups = uiState.tabGroups as List<FilterGroup>
        // Returns group.type, so the key mapper works from group types; lazy list keys must be
        // unique, so if the mapper uses this value directly, two groups of the same type would
        // produce the same key.
        val keySelector = GroupTypeExtractor()
        // Referenced rather than constructed, so every call shares the same content-type selector.
        val contentTypeSelector = ContentTypeSelector
        // LazyItemsContent takes its arguments by position, and most have the type (Any?) -> Any?,
        // so their order here must match its constructor exactly: swapping two still compiles but
        // connects the wrong callback. Each item lambda receives its index into groups.
        scope.items(
            groups.size,
            IndexedItemMapper(keySelector, groups),
            IndexedItemMapper2(contentTypeSelector, groups),
            composableLambdaInstance(
                802480018, true,
                LazyItemsContent(
                    groups, onTabClick, onTabExpand, filterTitle, uiState, onFilterClick, onTabBranchSelected,
                    onGoodsInfoAdded, onPriceRangeChange, onPriceSearch, onPriceChipClick, onBuyerRatingClick,
                    onUseCouponClick, onPayLiabilityClick, onPayLiabilityCopied, onVisitorTypeChipClick,
                    onToggleSortedABC, onTabDropdownToggle, onTabDropdownSelect, onChipClick, onGiveAwayClick,
                    onPurchaseLimitClick, onHasBoughtClick, onBuyCountClick, onBiddingAmountClick,
                    onCancelBiddingClick, onWishlistCrawlerClick, onIgnoredAdjustClick, onReservationClick,
                    onBlackReasonClick, onTagClick, onTagLongPress, onGoToTagMangerClick, onImageUrlSelected,
                    onThumbnailWebtoonChange, onTopAddressSelect, onTopIsSelfChange, onBottomTextChange,
                    onOpenPrintChange, state, onAddCustomImageUrlConfirm, onDismissRequest
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
