/*
 * Holds the shared cached data source factory and builds media sources from URLs; calling
 * getMediaSource before init throws on the lateinit property.
 */
package net.dravonix.ssmarket.core.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource

@UnstableApi
@SuppressLint("StaticFieldLeak")
object SSMVideo {
    /**
     * 512 MiB, or 536,870,912 bytes.
     */
    private const val VIDEO_CACHE_SIZE = 512L * 1024L * 1024L
    /**
     * The sink's fragment size; -1 keeps each cache file whole.
     */
    private const val maxFileSize = -1L

    lateinit var videoCacheDataSourceFactory: CacheDataSourceFactory

    fun init(context: Context) {
        videoCacheDataSourceFactory = CacheDataSourceFactory(context, VIDEO_CACHE_SIZE, maxFileSize)
    }

    fun getMediaSource(videoUrl: String): MediaSource =
        MediaItem.fromUri(Uri.parse(videoUrl)).run {
            // A URL with ".m3u8" anywhere, even in its query, plays as HLS; others, such as .mp4
            // paths, play as progressive.
            if (videoUrl.contains(".m3u8")) {
                HlsMediaSource.Factory(videoCacheDataSourceFactory)
            } else {
                ProgressiveMediaSource.Factory(videoCacheDataSourceFactory)
            }.createMediaSource(this)
        }
}
