/*
 * Builds a paged list: one LazyColumn holds a full-screen status slot, the caller's items, and a
 * bottom status slot, with an optional header fixed above it. The STATUS value picks what each
 * slot draws: NONE, EMPTY and FAIL_ALL fill the top slot, LOADING_BOTTOM, FAIL_BOTTOM and
 * SUCCESS_NO_MORE fill the bottom one, and any other status leaves both empty. OnBottomReached
 * reads the same scroll state as the list and calls onFetchMore each time the near-end condition
 * turns true.
 */
package net.dravonix.ssmarket.core.ui.compose.component.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.compose.STATUS
import net.dravonix.ssmarket.core.ui.compose.component.list.component.CommonError

/**
 * The modifier applies only to the LazyColumn, so the header stays outside the scrolling area.
 * itemCount is used only as the code shown for EMPTY. onRetry defaults to onFetchMore and only
 * reaches the full-screen error; the bottom retry always calls onFetchMore.
 */
@Composable
fun InfiniteLazyColumn(
	modifier: Modifier = Modifier,
	status: STATUS,
	onFetchMore: () -> Unit,
	header: @Composable () -> Unit = {},
	content: LazyListScope.() -> Unit,
	itemCount: Int = 999,
	errorMessage: String = "",
	onRetry: () -> Unit = onFetchMore,
) {
	// Hoisted so the LazyColumn and OnBottomReached see one scroll position.
	val listState = rememberLazyListState()

	Column {
		header()

		LazyColumn(
			modifier = modifier.fillMaxSize(),
			state = listState,
		) {
			// The two status items count toward totalItemsCount, so the list always holds content
			// plus 2 items and the threshold counts these slots too.
			item {
				FullScreenStatusHandle(
					status = status,
					itemCount = itemCount,
					message = errorMessage,
					onRetry = onRetry,
				)
			}
			content()
			item {
				BottomStatusHandle(
					status = status,
					onRetry = onFetchMore,
				)
			}
		}

		// 무한 스크롤 로직
		OnBottomReached(
			listState = listState,
			fetchMore = { onFetchMore() }
		)
	}
}


@Composable
private fun OnBottomReached(
	listState: LazyListState,
	threshold: Int = 3,
	fetchMore: () -> Unit
) {
	// A negative threshold throws IllegalArgumentException during composition.
	require(threshold >= 0) { "buffer가 0보다 작습니다 - $threshold" }

	val shouldLoadMore = remember {
		// When nothing is visible yet, such as before the first layout, this returns true, so a
		// fetch can start on an empty list.
		derivedStateOf {
			// 마지막에서 threshold 만큼 앞선 아이템에 도달했는지 확인
			val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
				?: return@derivedStateOf true

			// Fires once the last visible index reaches totalItemsCount - 1 - threshold or
			// beyond. With 20 items and threshold 3 that is index 16.
			lastVisibleItem.index >= listState.layoutInfo.totalItemsCount - 1 - threshold
		}
	}

	// snapshotFlow emits only when the value changes, so fetchMore runs once per false-to-true
	// change; if a fetch adds no items and the value stays true, no further call follows until the
	// user scrolls away and back.
	LaunchedEffect(shouldLoadMore) {
		snapshotFlow { shouldLoadMore.value }.collect {
			if (it) {
				fetchMore()
			}
		}
	}
}

@Composable
private fun FullScreenStatusHandle(
	modifier: Modifier = Modifier,
	status: STATUS,
	itemCount: Int,
	message: String = "",
	onRetry: () -> Unit,
) {
	when (status) {
		STATUS.NONE -> {
			// Ignores the modifier parameter and always fills the whole item.
			Box(
				modifier = Modifier
					.fillMaxSize()
					.background(DravonixColor.Primary04),
			)
		}

		STATUS.EMPTY -> {
			CommonError(
				modifier = modifier,
				code = itemCount,
			)
		}

		STATUS.FAIL_ALL -> {
			CommonError(
				modifier = modifier,
				code = 999,
				message = message,
				onClick = { onRetry() }
			)
		}

		else -> {}
	}
}

@Composable
private fun BottomStatusHandle(
	status: STATUS,
	message: String = "",
	onRetry: () -> Unit,
	height: Dp = 16.dp,
) {
	// The caller never passes message, so FAIL_BOTTOM always shows the default resource text.
	when(status) {
		STATUS.LOADING_BOTTOM -> {
			BottomLoading(
				modifier = Modifier
					.fillMaxWidth()
					.padding(10.dp)
					.background(DravonixColor.G20)
			)
		}
		STATUS.FAIL_BOTTOM -> {
			BottomFailRetry(
				message = message,
				onRetry = { onRetry() },
				height = height,
			)
		}
		STATUS.SUCCESS_NO_MORE -> {
			BottomNoMoreData(
				height = height,
			)
		}
		else -> {}
	}
}

// 로딩 인디케이터
@Composable
private fun BottomLoading(
	modifier: Modifier = Modifier,
	height: Dp = 16.dp,
) {
	// The indicator's 16.dp vertical padding, not height, sets how tall this box is.
	Box(modifier = modifier) {
		CircularProgressIndicator(
			modifier = Modifier
				.padding(vertical = 16.dp)
				.align(Alignment.Center)
				.size(height),
			color = DravonixColor.Primary01,
		)
	}
}

@Composable
private fun BottomFailRetry(
	modifier: Modifier = Modifier,
	message: String = "",
	onRetry: () -> Unit,
	height: Dp = 16.dp,
) {
	// The outer padding(height) sits outside the tinted background as a margin; clickable comes
	// before the inner padding, so the whole tinted area takes taps.
	DravonixText(
		text = message.ifEmpty { stringResource(R.string.loc_text_606) },
		style = DravonixFont.B4r12,
		color = DravonixColor.G60,
		textAlign = TextAlign.Center,
		modifier = modifier
			.fillMaxWidth()
			.padding(height)
			.background(DravonixColor.G10)
			.clickable { onRetry() }
			.padding(16.dp),
	)
}

@Composable
private fun BottomNoMoreData(
	modifier: Modifier = Modifier,
	message: String = "",
	height: Dp = 16.dp,
) {
	// Same layout as BottomFailRetry but not clickable.
	DravonixText(
		text = message.ifEmpty { stringResource(R.string.loc_text_696) },
		style = DravonixFont.B4r12,
		color = DravonixColor.G60,
		textAlign = TextAlign.Center,
		modifier = modifier
			.fillMaxWidth()
			.padding(height)
			.background(DravonixColor.G10)
			.padding(16.dp),
	)
}

@Preview
@Composable
private fun BottomFailRetryPreview() {
	BottomFailRetry(
		message = "",
		onRetry = {},
		height = 16.dp,
	)
}

@Preview
@Composable
private fun BottomNoMoreDataPreview() {
	BottomNoMoreData()
}

@Preview
@Composable
private fun BottomLoadingPreview() {
	BottomLoading(
		modifier = Modifier
			.fillMaxWidth()
			.padding(10.dp)
			.background(DravonixColor.G10)
			.clip(RoundedCornerShape(4.dp))
	)
}
