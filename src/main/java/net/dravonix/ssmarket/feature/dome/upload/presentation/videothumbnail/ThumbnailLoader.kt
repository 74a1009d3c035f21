/*
 * Loads video thumbnails off the main thread and publishes them into the view model's thumbnail
 * state. invoke runs loadThumbnails on the IO dispatcher, then writes the results back in two
 * separate state updates. On success it replaces thumbnails, frames and duration, and resets the
 * selection to the first frame.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import android.content.ContentResolver
import android.net.Uri
import app.network.CoroutineLauncher
import app.TaskScope
import app.toImmutableList
import kotlinx.coroutines.Dispatchers

internal class ThumbnailLoader(
    private val model: DomeVideoThumbnailSettingViewModel,
    private val resolver: ContentResolver,
    private val uri: Uri,
) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        val result = CoroutineLauncher.withContext(Dispatchers.IO) {
            loadThumbnails(model, resolver, uri)
        }
        // This runs before the null check, so isLoading is cleared even when loadThumbnails
        // returns null.
        model._videoThumbnailState.update { it.copy(isLoading = false) }
        result?.let {
            // selectedIndex 0 pairs with frames.firstOrNull(), so an empty frame list leaves
            // selectedFrame null.
            model._videoThumbnailState.update { state ->
                state.copy(
                    thumbnails = it.thumbnails.toImmutableList(),
                    frames = it.frames.toImmutableList(),
                    selectedIndex = 0,
                    duration = it.duration,
                    selectedFrame = it.frames.firstOrNull(),
                    progress = 0f,
                )
            }
        }
    }
}
