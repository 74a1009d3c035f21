/*
 * Shows a full-screen picker where the user chooses one video from `config.videos`, with a top
 * bar, pull-to-refresh and a preview of the current choice above a grid. `DomeVideoPickScreen`
 * reads all display data from `PickerConfig` and only forwards user actions through its callbacks,
 * so selection and loading state live in the caller. One Coil `ImageLoader` that can decode video
 * frames is built once per context and shared by the preview and the grid. When the list is empty,
 * an informational placeholder replaces the preview and grid.
 */
package app.network

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.crossfade
import coil3.video.VideoFrameDecoder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.Dispatchers
import net.dravonix.designsystem.R
import net.dravonix.designsystem.component.Icon
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.DravonixText
import net.dravonix.designsystem.theme.DravonixColor
import net.dravonix.designsystem.theme.DravonixFont

/**
 * DomeVideoPickScreen - 돔 영상 선택 전체 화면
 */
@Composable
fun DomeVideoPickScreen(config: PickerConfig = PickerConfig(), onBack: () -> Unit = {}, onRefresh: () -> Unit = {}, onAlbumSelected: (String) -> Unit = {}, onVideoSelected: (String) -> Unit = {}) {
	// Local UI state kept across recompositions; each change-album tap in the top bar flips it.
	var isAlbumSelectionOpen by remember { mutableStateOf(false) }
	// Remembered per `Context`, so the preview and every grid cell reuse one loader and its caches
	// instead of building a new one on each recomposition.
	val imageLoader = rememberVideoImageLoader()
	val titleText = config.selectedAlbum ?: "전체보기 (ALL)"
	val isAlbumVisible = config.selectedAlbum != null

	Column(modifier = Modifier.fillMaxSize().background(DravonixColor.primary04), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
		VideoPickTopBarCompose(title = titleText, isNextHidden = !isAlbumVisible, onCancelClick = onBack, onChangeAlbumClick = { isAlbumSelectionOpen = !isAlbumSelectionOpen })

		// `config.loading` drives the refresh indicator, so the caller must set it back to false
		// after handling `onRefresh`.
		SwipeRefresh(
			refreshing = config.loading, modifier = Modifier.fillMaxSize().background(DravonixColor.primary04), onRefresh = onRefresh) {
				VideoContentSection(items = config.videos, selectedVideoId = config.selectedUri, imageLoader = imageLoader, onVideoSelected = onVideoSelected)
			}
	}
}

/**
 * Coil ImageLoader 생성
 */
@Composable
private fun rememberVideoImageLoader(): ImageLoaderHolder {
	val context = LocalContext.current
	return remember(context) {
		// Memory and disk caching let frames already decoded be reused when cells scroll back into
		// view, and `limitedParallelism(2)` lets at most two loads run at once on the IO pool.
		ImageLoaderHolder(imageLoader = ImageLoader.Builder(context).memoryCachePolicy(CachePolicy.ENABLED).diskCachePolicy(CachePolicy.ENABLED).coroutineContext(Dispatchers.IO.limitedParallelism(2)).components {
			// Without this decoder, the video URIs passed as models could not be turned into a
			// still frame.
			add(VideoFrameDecoder.Factory())
		}.crossfade(100).build())
	}
}

/**
 * VideoContentSection - 콘텐츠 영역
 *
 * The preview of the selected video takes 45% of the screen height,
 * shrinking (animated) to 25% once the grid is scrolled.
 */
@Composable
private fun VideoContentSection(items: ImmutableList<VideoItemUiModel>, selectedVideoId: String?, imageLoader: ImageLoaderHolder, onVideoSelected: (String) -> Unit) {
	// With no items, the placeholder is shown and nothing below runs, so no preview or grid is
	// composed.
	if (items.isEmpty()) {
		VideoEmptyView()
		return
	}

	val gridState = rememberLazyGridState()
	val configuration = LocalConfiguration.current
	// The preview height is derived from this value. For example, with `screenHeightDp` 800 it
	// animates from 360dp to 200dp once `firstVisibleItemIndex` passes 0. That happens only after
	// the first row has scrolled fully out of view, not on a partial scroll.
	val screenHeight = configuration.screenHeightDp.dp

	// Derived state for scroll tracking
	val isScrolled by remember { derivedStateOf { gridState.firstVisibleItemIndex > 0 } }

	// Animated preview height
	val previewHeight by animateDpAsState(targetValue = screenHeight * if (isScrolled) 0.25f else 0.45f, animationSpec = tween(250), label = "previewHeight")

	// Matches `selectedVideoId` against each item's `uriString` and takes the first hit. A null id
	// or an id with no match gives null, which hides the preview box.
	val selectedItem = remember(items, selectedVideoId) { selectedVideoId?.let { id -> items.find { it.uriString == id } } }

	Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
		// Preview of the selected video
		if (selectedItem != null) {
			Box(modifier = Modifier.fillMaxWidth().height(previewHeight).background(DravonixColor.primary04), contentAlignment = Alignment.Center) {
				// `ContentScale.Fit` keeps the whole frame visible, leaving `primary04` bars
				// around it when its aspect ratio differs from the box.
				AsyncImage(model = selectedItem.uri, contentDescription = null, imageLoader = imageLoader.imageLoader, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
			}
		}

		// Video grid
		VideoGridCompose(videoItems = items, selectedId = selectedVideoId, imageLoaderHolder = imageLoader, gridState = gridState, onClick = onVideoSelected)
	}
}

/**
 * VideoEmptyView - 빈 상태 표시
 */
@Composable
private fun VideoEmptyView() {
	// Fills the space inside `SwipeRefresh` and centres an info icon over two lines of guidance
	// text.
	Column(modifier = Modifier.fillMaxSize().background(DravonixColor.g05), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
		Icon(id = R.drawable.ic_info_filled, size = 32.dp, tint = DravonixColor.g30)
		Spacer(modifier = Modifier.height(8.dp))
		DravonixText(text = "영상을 등록해주세요.", style = DravonixFont.sh2r18, color = DravonixColor.g100)
		Spacer(modifier = Modifier.height(8.dp))
		// The `\n` splits the hint into two lines, and `TextAlign.Center` centres each line.
		DravonixText(text = "앨범에서 영상을 선택하여\n등록할 수 있습니다.", style = DravonixFont.b2r14, color = DravonixColor.g70, textAlign = TextAlign.Center)
	}
}
