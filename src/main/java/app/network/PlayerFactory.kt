package app.network

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.RawResourceDataSource
import androidx.media3.exoplayer.ExoPlayer

/** Builds the video players of the promotion dialogs from a raw video resource. */
object PlayerFactory {

    /**
     * A player for the raw video [videoResId]: with [repeatCount] 0 the clip loops until the
     * player is released, otherwise it plays [repeatCount] times. The player is prepared; the
     * caller starts it with play() and releases it.
     */
    fun createPlayer(context: Context, videoResId: Int, repeatCount: Int): Player {
        val item = MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(videoResId))
        return ExoPlayer.Builder(context).build().apply {
            if (repeatCount == 0) {
                setMediaItem(item)
                repeatMode = Player.REPEAT_MODE_ONE
            } else {
                setMediaItems(List(repeatCount) { item })
            }
            prepare()
        }
    }

    /** The same as [createPlayer], under the argument names the membership dialog uses. */
    fun create(context: Context, videoResId: Int, loopCount: Int): Player =
        createPlayer(context, videoResId, loopCount)
}
