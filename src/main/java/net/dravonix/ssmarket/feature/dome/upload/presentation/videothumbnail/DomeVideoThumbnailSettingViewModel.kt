/*
 * Turns a picked video into cover candidates: six evenly spaced display frames, a strip of up to
 * thirty seek bitmaps for a slider, or an image from the album instead. loadFrames reads the video
 * off the main thread through extractFrames and then fills the state. setProgress maps a slider
 * position onto the seek strip, and loadThumbnails emits the chosen cover as an effect.
 * extractFrames leaves its MediaMetadataRetriever open in retriever so loadThumbnails can read
 * exact positions later, and onCleared releases it. Frame results come back only after loadFrames
 * has completed successfully.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.videothumbnail

import android.content.ContentResolver
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.collections.immutable.toImmutableList
import app.network.ThumbnailFrame
import app.network.VideoThumbnailState
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import kotlin.math.roundToInt

class DomeVideoThumbnailSettingViewModel
    @Inject
    constructor(
        savedStateHandle: SavedStateHandle,
    ) : BaseViewModel(savedStateHandle) {
        // One-shot results of loadThumbnails: either the album image's Uri, or a video frame with
        // its time in milliseconds.
        sealed class ThumbnailEffect {
            data class AlbumImage(val uri: Uri) : ThumbnailEffect()
            data class FrameBitmap(val bitmap: Bitmap, val timeMs: Long) : ThumbnailEffect()
        }

        // Set only by a successful extractFrames, which releases the previous instance before
        // replacing it.
        private var retriever: MediaMetadataRetriever? = null

        private val _state = MutableStateFlow(VideoThumbnailState())
        internal val state: StateFlow<VideoThumbnailState> = _state.asStateFlow()

        private val _effects = MutableSharedFlow<ThumbnailEffect>()
        val effects: SharedFlow<ThumbnailEffect> = _effects.asSharedFlow()

        fun setProgress(progress: Float) {
            val frames = _state.value.thumbnails
            if (frames.isEmpty()) return
            // The position is mapped onto the strip and clamped, so positions outside 0 to 1 still
            // pick an end frame; with 30 frames and progress 0.5, 29 × 0.5 = 14.5 rounds to index
            // 15.
            val index = ((frames.size - 1) * progress).roundToInt().coerceIn(0, frames.size - 1)
            _state.update { it.copy(coverBitmap = frames[index], position = progress) }
        }

        fun loadThumbnails() {
            val s = _state.value
            val videoUri = s.outputUri

            // A picked album image always wins over any video frame.
            if (videoUri != null) {
                viewModelScope.launch { _effects.emit(ThumbnailEffect.AlbumImage(videoUri)) }
                return
            }

            viewModelScope.launch {
                val prog = s.position
                val bitmap =
                    when {
                        // A negative position or an unknown duration falls back to the selected
                        // display frame, which may itself be missing.
                        prog < 0f || s.durationMs <= 0L ->
                            s.frames.getOrNull(s.selectedIndex)?.bitmap

                        // Without an open retriever, the nearest seek-strip bitmap is used
                        // instead.
                        retriever == null ->
                            s.coverBitmap

                        else ->
                            withContext(Dispatchers.IO) {
                                // getFrameAtTime takes microseconds: progress 0.25 of 8000 ms
                                // gives 2000 ms, then 2,000,000 µs, snapped to the closest sync
                                // frame; a null result falls back to the cover bitmap.
                                retriever?.getFrameAtTime((prog * s.durationMs).toLong() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                            }
                                ?: s.coverBitmap
                    }

                if (bitmap != null) {
                    // The reported time follows the same branch split as the bitmap: the slider
                    // time, or the display frame's own time.
                    val timeMs =
                        if (prog >= 0f) {
                            (prog * s.durationMs).toLong()
                        } else {
                            s.frames.getOrNull(s.selectedIndex)?.timeMs ?: 0L
                        }
                    _effects.emit(ThumbnailEffect.FrameBitmap(bitmap, timeMs))
                }
            }
        }

        /** Reads the picked video's frames (the six shown and the seek strip) and starts at the first frame. */
        fun loadFrames(
            resolver: ContentResolver,
            uri: Uri,
        ) {
            _state.update { it.copy(sourceUri = uri, isRefreshing = true) }
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) { extractFrames(resolver, uri) }
                _state.update { it.copy(isRefreshing = false) }
                result ?: return@launch
                _state.update {
                    it.copy(
                        frames = result.displayFrames.toImmutableList(),
                        thumbnails = result.seekFrames.toImmutableList(),
                        selectedIndex = 0,
                        durationMs = result.durationMs,
                        coverBitmap = result.seekFrames.firstOrNull(),
                        position = 0f,
                    )
                }
            }
        }

        /** An image picked from the album replaces the video frame as the cover. */
        fun selectAlbumImage(uri: Uri) {
            // Setting outputUri makes later loadThumbnails calls emit AlbumImage.
            _state.update { it.copy(outputUri = uri, selected = true) }
        }

        override fun onCleared() {
            super.onCleared()
            try {
                // Release failures are ignored so clearing always completes.
                retriever?.release()
            } catch (_: Exception) {
            }
            retriever = null
        }

        private fun extractFrames(
            resolver: ContentResolver,
            uri: Uri,
        ): FrameExtractionResult? {
            val mmr = MediaMetadataRetriever()
            return try {
                // use closes the descriptor once the source is set; a null descriptor releases the
                // retriever and yields null.
                resolver.openFileDescriptor(uri, "r")?.use { pfd ->
                    mmr.setDataSource(pfd.fileDescriptor)
                } ?: run {
                    mmr.release()
                    return null
                }

                val durationMs =
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?.toLongOrNull() ?: 0L
                // A missing, unparsable or zero duration ends extraction with no result.
                if (durationMs <= 0L) {
                    mmr.release()
                    return null
                }

                val displayCount = 6
                // A duration of 6000 ms gives frames at 0, 1000 … 5000 ms, so the last display
                // frame is before the end; their bitmaps may be null.
                val interval = durationMs / displayCount
                val displayFrames =
                    (0 until displayCount).map { i ->
                        val timeMs = i * interval
                        ThumbnailFrame(
                            index = i,
                            bitmap = mmr.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC),
                            timeMs = timeMs,
                        )
                    }

                val totalFrames = 30
                val scaleWidth = 480
                // Dividing by 29 makes the last step land on the duration itself: 5800 ms gives
                // 200 ms steps and frame 29 at 5800 ms.
                val stepMs = durationMs.toFloat() / (totalFrames - 1)
                val seekFrames =
                    (0 until totalFrames).mapNotNull { i ->
                        val timeMs = (i * stepMs).toLong().coerceAtMost(durationMs)
                        val frame = mmr.getFrameAtTime(timeMs * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                        // Frames wider than 480 px are scaled down keeping the aspect ratio, e.g.
                        // 1920×1080 becomes 480×270; null frames are dropped, so the strip can be
                        // shorter than 30.
                        if (frame != null && frame.width > scaleWidth) {
                            val scale = scaleWidth.toFloat() / frame.width
                            val scaled =
                                Bitmap.createScaledBitmap(frame, scaleWidth, (frame.height * scale).toInt(), true)
                            // The original is recycled only when scaling produced a different
                            // bitmap.
                            if (scaled != frame) frame.recycle()
                            scaled
                        } else {
                            frame
                        }
                    }

                try {
                    retriever?.release()
                } catch (_: Exception) {
                }
                // Kept open so later thumbnail requests can read frames at any position.
                retriever = mmr

                FrameExtractionResult(displayFrames, seekFrames, durationMs)
            } catch (_: Exception) {
                mmr.release()
                null
            }
        }

        private data class FrameExtractionResult(
            val displayFrames: List<ThumbnailFrame>,
            val seekFrames: List<Bitmap>,
            val durationMs: Long,
        )
    }
