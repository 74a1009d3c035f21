/*
 * Builds an order detail screen in a constraint layout with three parts: a scrolling list filling
 * the space above a bottom bar, a floating go-to-top button over the bar, and the bar itself. The
 * list content comes from OrderDetailListBuilder, which receives every callback. The container
 * itself only decides when the button shows and whether the bar is ready. A small helper wraps
 * AnimatedVisibility for vertical expand and collapse anchored at the top.
 */
package app.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.GoTop

@Composable
fun DetailContainer(
    uiModel: OrderDetailUiModel,
    modifier: Modifier = Modifier,
    onBackClick: () -> Unit,
    onGoodsClick: (GoodsUiModel) -> Unit,
    onOptionSelect: (GoodsUiModel, GoodsUiModel.OptionUiModel) -> Unit,
    onBottomClick: () -> Unit,
    onGoodsDelete: (GoodsUiModel) -> Unit,
    onItemCheck: (GoodsUiModel) -> Unit,
    onCouponClick: () -> Unit,
    onAddressClick: () -> Unit,
    onPaymentClick: () -> Unit,
    onRefundClick: () -> Unit,
    onPointClick: (String) -> Unit,
    onOrderCancelClick: () -> Unit,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // These references let the list's bottom edge and the button's position be tied to the
        // bottom bar's top edge.
        val (body, goTop, bottomBar) = createRefs()
        // This value starts true and is passed to the list builder. The GoTop button below reads
        // scroll state instead of this value.
        val showGoTop = remember { mutableStateOf(true) }
        val scrollState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        LazyColumn(modifier = Modifier.constrainAs(body) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomBar.top)
            // fillToConstraints makes the list span from the parent's top to the bar's top, so the
            // list never extends under the bar.
            height = Dimension.fillToConstraints
        }, state = scrollState, contentPadding = PaddingValues(bottom = 36.dp), content = OrderDetailListBuilder(
            uiModel = uiModel,
            onCouponClick = onCouponClick,
            onBackClick = onBackClick,
            showGoTop = showGoTop,
            onGoodsClick = onGoodsClick,
            onGoodsDelete = onGoodsDelete,
            onItemCheck = onItemCheck,
            onOptionSelect = onOptionSelect,
            onAddressClick = onAddressClick,
            onRefundClick = onRefundClick,
            onPointClick = onPointClick,
            onOrderCancelClick = onOrderCancelClick,
            onPaymentClick = onPaymentClick
        ))

        GoTop(
            show = !scrollState.isScrollInProgress && scrollState.canScrollBackward,
            modifier = Modifier.constrainAs(goTop) {
                bottom.linkTo(bottomBar.top, (-36).dp)
                end.linkTo(parent.end, 20.dp)
            },
            onClick = { coroutineScope.launch { scrollState.scrollToItem(0) } },
        )

        // The bar is ready when any option of any goods is selected. An empty goods list, or goods
        // with no selected options, gives false.
        val isReady = uiModel.goodsList.any { it.options.any { option -> option.selected } }
        BottomContainer(isReady = isReady, modifier = Modifier.constrainAs(bottomBar) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }, onClick = onBottomClick)
    }
}

/**
 * Content grows down from and shrinks back toward its top edge while fading.
 */
@Composable
internal fun VerticalAnimatedVisibility(
    visible: Boolean,
    content: @Composable AnimatedVisibilityScope.() -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
        exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut(),
        content = content
    )
}
