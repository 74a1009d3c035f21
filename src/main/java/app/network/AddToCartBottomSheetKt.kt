/*
 * Builds the add-to-cart bottom sheet. It makes a list state and a click action from the focus
 * manager and onDismiss, and applies full width, rounded top corners and that click to the sheet.
 * Every list, flag and callback is passed on to AddToCartSheetContent, which becomes the sheet's
 * content.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.util.focusCleanerOnTab

@Composable
fun AddToCartBottomSheet(
    modifier: Modifier = Modifier,
    itemList: ImmutableList<GoodsItem> = ItemListDefaults.empty(),
    onItemClick: (Long) -> Unit = {},
    onItemRemove: (Long) -> Unit = {},
    onOptionChange: (Long, String) -> Unit = { _, _ -> },
    onDismiss: () -> Unit = {},
    onAddToCart: () -> Unit = {},
    isLoading: Boolean = true,
    isEnabled: Boolean = true,
    showHeader: Boolean = false,
    showFooter: Boolean = false,
    onCheckout: () -> Unit = {},
    onSelectAll: () -> Unit = {},
    isBusy: Boolean = false,
    onLinkClick: () -> Unit = {}
) {
    // Created here so the scroll position survives recomposition and can be handed to the sheet
    // content.
    val listState = rememberLazyListState()
    val focusManager = LocalFocusManager.current
    // remember has no keys, so this action keeps the focus manager and onDismiss from the first
    // composition. The same instance handles taps on the sheet, feeds the tab action and is passed
    // to the content.
    val onSheetClick: () -> Unit = remember { SheetClickAction(focusManager, onDismiss) }

    // Only the sheet itself gets this chain. The content below receives the caller's plain
    // modifier, without the width, clip or click.
    val modifier2 = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
        .noRippleClickable(onClick = onSheetClick)

    BottomSheet(
        modifier2.focusCleanerOnTab(remember { SheetTabAction(onSheetClick) }),
        onAddToCart,
        skipPartiallyExpanded = true,
        content = AddToCartSheetContent(
            listState,
            modifier,
            onAddToCart,
            isBusy,
            onLinkClick,
            itemList,
            onItemClick,
            onItemRemove,
            onOptionChange,
            onDismiss,
            onSheetClick,
            isLoading,
            isEnabled,
            showHeader,
            showFooter,
            onCheckout,
            onSelectAll
        )
    )
}
