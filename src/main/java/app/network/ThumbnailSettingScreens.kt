/*
 * Builds a screen for picking a video cover image: a top bar, a large preview, a strip of frames
 * the user taps or drags across, and a button for choosing from the album. Data flows one way.
 * VideoThumbnailState is read down through VideoThumbnailSetting into ThumbnailPreview and
 * FrameSelector. User input goes back up only through the callbacks, and FrameSelector reports a
 * position as a fraction from 0 to 1 through onProgress. Nothing here changes the state itself;
 * the caller must apply onProgress and pass back a new state before the preview or highlight
 * moves.
 */
package app.network

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.CachePolicy
import kotlin.math.roundToInt
import kotlinx.collections.immutable.ImmutableList
import net.dravonix.designsystem.component.HorizontalDivider
import net.dravonix.designsystem.component.SwipeRefresh
import net.dravonix.designsystem.component.btnOutlineLarge01
import net.dravonix.designsystem.theme.DravonixColor

/**
 * Stateless entry point. Every parameter has a default, so it can be called with no arguments, for
 * example in a preview, and then shows a default state with no-op actions.
 */
@Composable
internal fun ThumbnailSettingScreen(
    state: VideoThumbnailState = VideoThumbnailState(),
    onBack: () -> Unit = {},
    onDone: () -> Unit = {},
    onProgress: (Float) -> Unit = {},
    onSelect: () -> Unit = {},
) {
    Column(
        Modifier
            .fillMaxSize()
            .background(DravonixColor.primary04),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ThumbnailTopBarCompose(
            onPreviousClick = onBack,
            onDoneClick = onDone
        )
        // The weight(1f) gives the refresh area all the height left between the top bar and the
        // bottom button, so the button stays pinned at the bottom.
        SwipeRefresh(
            refreshing = state.isRefreshing,
            modifier = Modifier.weight(1f),
            false,
        ) {
            VideoThumbnailSetting(
                state = state,
                onProgress = onProgress
            )
        }
        HorizontalDivider(color = DravonixColor.g30)
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The bottom button's only action is onSelect; picking a file and updating state are
            // left to the caller.
            btnOutlineLarge01(
                text = "앨범에서 선택",
                onClick = onSelect,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * The cover preview above the frame strip the seller scrubs. Written from its caller
 * (ThumbnailSettingScreen) and the two private pieces it lays out.
 */
@Composable
private fun VideoThumbnailSetting(
    state: VideoThumbnailState,
    onProgress: (Float) -> Unit,
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ThumbnailPreview(state)
        FrameSelector(
            frames = state.frames,
            progress = state.position,
            selected = state.selected,
            onProgress = onProgress,
        )
    }
}

/**
 * Draws a frame that is three units wide for every four tall, matching the frame cells below. It
 * stays an empty background box until the state holds an image.
 */
@Composable
private fun ThumbnailPreview(
    state: VideoThumbnailState = VideoThumbnailState()
) {
    val shape = RoundedCornerShape(6.dp)
    Box(
        Modifier
            .fillMaxWidth()
            .aspectRatio(0.75f)
            .clip(shape)
            .border(1.dp, Color.Black.copy(alpha = 0.05f), shape)
            .background(DravonixColor.primary04),
        contentAlignment = Alignment.Center
    ) {
        // outputUri wins over coverBitmap when both are set; if neither is set, no branch runs and
        // nothing is drawn inside the box.
        when {
            state.outputUri != null -> {
                val context = LocalContext.current
                // Keyed on context, so the loader is built once per context instead of on every
                // recomposition.
                val loader = remember(context) {
                    ImageLoader.Builder(context)
                        .memoryCachePolicy(CachePolicy.ENABLED)
                        .diskCachePolicy(CachePolicy.ENABLED)
                        .build()
                }
                Image(
                    painter = rememberAsyncImagePainter(model = state.outputUri, imageLoader = loader),
                    contentDescription = null,
                    Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }

            // Reading the property twice relies on a smart cast, so coverBitmap must be a stable
            // val for this to compile.
            state.coverBitmap != null -> {
                Image(
                    bitmap = state.coverBitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Lays the frames out in equal-width cells and turns taps and drags into a 0 to 1 fraction of the
 * strip's width. A progress below 0 (the default -1) means no position.
 */
@Composable
private fun FrameSelector(
    frames: ImmutableList<ThumbnailFrame> = ItemVector.empty(),
    progress: Float = -1f,
    selected: Boolean = false,
    onProgress: (Float) -> Unit = {}
) {
    val shape = RoundedCornerShape(6.dp)
    val size = frames.size
    // Pixel sizes are held in state so the highlight recomposes once the first layout reports a
    // size; until then they are 0 and no highlight is drawn.
    var rowWidth by remember { mutableFloatStateOf(0f) }
    var rowHeight by remember { mutableFloatStateOf(0f) }
    val density = LocalDensity.current
    Box(
        Modifier
            .fillMaxWidth()
            .clip(shape)
            .onSizeChanged {
                rowWidth = it.width.toFloat()
                rowHeight = it.height.toFloat()
            }
            .pointerInput(size) {
                // With no frames, the block returns without installing a detector, so taps are
                // ignored until the frames arrive. Because the key is size, the block restarts
                // when the frame count changes.
                if (size <= 0) {
                    return@pointerInput
                }
                // Example: a tap at x = 200 on an 800-pixel strip reports 200 / 800 = 0.25.
                detectTapGestures { pos ->
                    onProgress((pos.x / rowWidth).coerceIn(0f, 1f))
                }
            }
            .pointerInput(size) {
                if (size <= 0) {
                    return@pointerInput
                }
                var x = 0f
                // Drag positions are tracked in x: drag start sets x to the touch point, and each
                // delta is added and clamped to the strip. Sliding off either edge therefore
                // reports exactly 0 or 1.
                detectDragGestures(onDragStart = { pos ->
                    x = pos.x
                    onProgress((x / rowWidth).coerceIn(0f, 1f))
                }, onDrag = { _, delta ->
                    x = (x + delta.x).coerceIn(0f, rowWidth)
                    onProgress((x / rowWidth).coerceIn(0f, 1f))
                })
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            frames.forEach {
                // weight(1f) splits the width evenly among all frames, and aspectRatio(0.75f) sets
                // each cell's height from that width. A frame with a null bitmap leaves a blank
                // cell.
                Box(
                    Modifier
                        .weight(1f)
                        .aspectRatio(0.75f),
                    contentAlignment = Alignment.Center
                ) {
                    it.bitmap?.let { bitmap ->
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            contentDescription = null,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }
        }
        // The highlight shows only when nothing is selected, a position exists, the strip has been
        // measured, and there is at least one frame. The size check also avoids dividing by zero
        // on the next line.
        if (!selected && progress >= 0f && rowWidth > 0f && size > 0) {
            val childWidth = rowWidth / size
            // Centers the highlight on the position, then keeps it inside the strip. Example:
            // width 800 with 8 frames gives childWidth 100. Progress 0.5 gives 350, progress 0
            // gives -50 clamped to 0, and progress 1 gives 750 clamped to 700.
            val dx = (rowWidth * progress - childWidth / 2f).coerceIn(0f, rowWidth - childWidth)
            Box(
                Modifier
                    .offset {
                        IntOffset(dx.roundToInt(), 0)
                    }
                    .width(with(density) { childWidth.toDp() })
                    .height(with(density) { rowHeight.toDp() })
                    .border(2.dp, DravonixColor.primary01, shape)
            )
        }
    }
}
