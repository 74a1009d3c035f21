package app.network

import android.graphics.Bitmap

/**
 * 썸네일 프레임 하나.
 * [timeMs]는 영상 내 위치(밀리초)입니다.
 */
internal data class ThumbnailFrame(
    val index: Int,
    val bitmap: Bitmap?,
    val timeMs: Long,
)
