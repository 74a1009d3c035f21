/*
 * Builds an order detail screen as a top section over pager content, with both driven by one pager
 * state created from the UI state. Each page change is reported back to the caller. SuccessContent
 * passes its callbacks to DetailContainer and lays a click-absorbing overlay over it while the
 * pager scrolls.
 */
package app.network

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import net.dravonix.designsystem.util.click.noRippleClickable
import net.dravonix.ssmarket.core.ui.compose.component.container.TopWithContent

@Composable
fun SomeGlobalOrderDetailScreen(
	state: OrderDetailUiState,
	isEnabled: Boolean = false,
	onBack: () -> Unit = {},
	onGoodsClick: (GoodsUiModel) -> Unit = {},
	onOptionClick: (GoodsUiModel, GoodsUiModel.OptionUiModel) -> Unit = { _, _ -> },
	onBuyClick: () -> Unit = {},
	onPageChanged: (Int) -> Unit = {},
	onCartClick: () -> Unit = {},
	onCountChange: (Int) -> Unit = {},
	onNextClick: () -> Unit = {},
	onGoodsSelect: (GoodsUiModel) -> Unit = {},
	onGoodsRemove: (GoodsUiModel) -> Unit = {},
	onRetry: () -> Unit = {},
	onDetailClick: () -> Unit = {},
	onReviewClick: () -> Unit = {},
	onOrderClick: () -> Unit = {},
	onCouponClick: () -> Unit = {},
	onMessage: (String) -> Unit = {},
) {
	// The remembered pager state uses initialPage only when it is first created, so later changes
	// to state.initialPage do not move the pager. The pageCount lambda is read again each time, so
	// the page count follows state.pageCount.
	val pagerState = rememberPagerState(
		initialPage = state.initialPage,
		pageCount = { state.pageCount },
	)

	TopWithContent(
		topSection = {
			PagerIndicatorLambda(
				state,
				pagerState,
				onCartClick,
				onNextClick,
			)
		},
		content = {
			OrderDetailPagerContent(
				pagerState,
				isEnabled,
				state,
				onRetry,
				onBack,
				onGoodsClick,
				onOptionClick,
				onOrderClick,
				onMessage,
				onCouponClick,
				onBuyClick,
				onGoodsSelect,
				onGoodsRemove,
				onDetailClick,
				onReviewClick,
				onCountChange,
			)
		},
	)

	// Keyed on the current page, so the effect restarts on every page change and reports the new
	// index. It also reports the starting page on first composition.
	LaunchedEffect(pagerState.currentPage) {
		onPageChanged(pagerState.currentPage)
	}
}

@Composable
private fun SuccessContent(
	model: OrderDetailUiModel,
	pagerState: PagerState,
	onBack: () -> Unit,
	onCartClick: () -> Unit,
	onGoodsClick: (GoodsUiModel) -> Unit,
	onOptionClick: (GoodsUiModel, GoodsUiModel.OptionUiModel) -> Unit,
	onBuyClick: () -> Unit,
	onMessage: (String) -> Unit,
	onCountChange: () -> Unit,
	onNextClick: () -> Unit,
	onGoodsSelect: (GoodsUiModel) -> Unit,
	onGoodsRemove: (GoodsUiModel) -> Unit,
	onRetry: () -> Unit,
	onDetailClick: () -> Unit,
) {
	// onBuyClick serves both the buy and check-details actions, and onMessage receives the
	// delivery icon's string.
	DetailContainer(
		model = model,
		modifier = Modifier.fillMaxSize(),
		onCartClick = onCartClick,
		onGoodsClick = onGoodsClick,
		onOptionClick = onOptionClick,
		onNextClick = onNextClick,
		onGoodsSelect = onGoodsSelect,
		onGoodsRemove = onGoodsRemove,
		onBuyClick = onBuyClick,
		onRetry = onRetry,
		onDetailClick = onDetailClick,
		onCheckDetailsClick = onBuyClick,
		onDeliveryIconClick = onMessage,
		onCountChange = onCountChange
	)

	// Blocks clicks on the content while the pager is scrolling
	if (pagerState.isScrollInProgress) {
		// The empty click handler takes in taps. The overlay disappears once scrolling stops,
		// because isScrollInProgress is observed state.
		Box(
			modifier = Modifier
				.fillMaxSize()
				.noRippleClickable { }
		)
	}
}
