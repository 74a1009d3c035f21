package app.network

import android.graphics.Bitmap
import android.net.Uri
import kotlinx.collections.immutable.ImmutableList

/**
 * 영상 대표이미지 설정 화면의 상태.
 */
internal data class VideoThumbnailState(
    val sourceUri: Uri? = null,
    val selected: Boolean = false,
    val frames: ImmutableList<ThumbnailFrame> = ItemVector.empty(),
    val thumbnails: ImmutableList<Bitmap> = ItemVector.empty(),
    val selectedIndex: Int = 0,
    val outputUri: Uri? = null,
    val durationMs: Long = 0L,
    val coverBitmap: Bitmap? = null,
    val position: Float = -1f,
    // True while the video's frames are being read (the screen's refresh indicator).
    val isRefreshing: Boolean = false,
)
