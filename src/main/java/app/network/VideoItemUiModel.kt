/*
 * Describes one picked video and precomputes its URI string and a minutes:seconds duration label
 * when constructed.
 */
package app.network

import android.net.Uri

data class VideoItemUiModel(
    private val id: Long,
    val uri: Uri,
    val path: String,
    val albumName: String,
    val duration: Long,
    val mimeType: String,
    val width: Int,
    val height: Int
) {
    val uriString: String = uri.toString()
    val durationText: String = run {
        //밀리세컨드 → 분:초
        val m = duration / 1000 / 60
        // For example, 125000 ms gives m = 2 and s = 5, shown as "02:05"; minutes are not capped
        // at 59.
        val s = duration / 1000 % 60
        "%02d:%02d".format(m, s)
    }
}
