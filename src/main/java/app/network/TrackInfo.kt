/*
 * Immutable per-track record used by Playlist2, with every field defaulting to zero, false or
 * empty, so two TrackInfo() instances are equal.
 */
package app.network

data class TrackInfo(
    val id: Long = 0L,
    val title: String = "",
    val duration: Long = 0L,
    val trackNumber: Int = 0,
    val discNumber: Int = 0,
    val bitrate: Int = 0,
    val isExplicit: Boolean = false,
    val isFavorite: Boolean = false,
    val playCount: Int = 0,
    val isLocal: Boolean = false,
    val isDownloaded: Boolean = false,
    val sampleRate: Int = 0
)
