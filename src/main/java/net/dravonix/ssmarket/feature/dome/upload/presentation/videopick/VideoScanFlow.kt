/*
 * Checks one picked video and reports the outcome on the view model's event flow. scan tests the
 * file name, then the duration, then the rotation-adjusted shape, and each path emits one
 * ScanState and returns. Only the rotation lookup runs in the background context.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videopick

import android.content.ContentResolver
import common.DispatcherProvider
import common.InvocationKeys
import app.network.VideoItemUiModel
import java.util.Locale
import kotlinx.coroutines.withContext

internal class VideoScanFlow(
    private val item: VideoItemUiModel,
    private val viewModel: DomeVideoPickViewModel,
    private val resolver: ContentResolver,
) {
    suspend fun scan() {
        val extension = item.fileName.lowercase(Locale.ROOT)
        // Any listed entry found anywhere in the lowercased name counts as a match, not only at
        // the end.
        if (DomeVideoPickViewModel.videoExtensions().none { descriptor -> extension.contains(descriptor) }) {
            DomeVideoPickViewModel.eventFlow(viewModel).emit(DomeVideoPickViewModel.ScanState.Loading)
            return
        }

        val durationSeconds = item.durationMillis / 1000L
        // Seconds are truncated, so 2999 ms (2 s) is rejected, 15999 ms (15 s) passes and 16000 ms
        // is rejected.
        if (durationSeconds !in 3L until 16L) {
            DomeVideoPickViewModel.eventFlow(viewModel).emit(DomeVideoPickViewModel.ScanState.Empty)
            return
        }

        // Reads the video's rotation in degrees off the calling dispatcher.
        val rotation = withContext(DispatcherProvider.backgroundContext()) {
            val first = InvocationKeys.key()
            val second = InvocationKeys.key()
            DomeVideoPickViewModel.invokeQuery(first, arrayOf<Any?>(resolver, item.videoId), -179261710, InvocationKeys.key(), InvocationKeys.key(), second, 179261710) as Int
        }
        // A 90 or 270 degree rotation turns the frame, so width and height swap before the shape
        // is judged.
        val displayMode = rotation == 90 || rotation == 270
        val viewWidth = if (displayMode) item.height else item.width
        val viewHeight = if (displayMode) item.width else item.height

        // Only wider-than-tall videos are rejected; square videos, or any with a zero or negative
        // dimension, pass.
        if (viewWidth > 0 && viewHeight > 0 && viewWidth > viewHeight) {
            DomeVideoPickViewModel.eventFlow(viewModel).emit(DomeVideoPickViewModel.ScanState.Empty)
            return
        }

        DomeVideoPickViewModel.eventFlow(viewModel).emit(DomeVideoPickViewModel.ScanState.Success(item))
    }
}
