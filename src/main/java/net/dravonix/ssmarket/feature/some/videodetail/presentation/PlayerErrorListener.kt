/*
 * Reacts to player events for the video screen. On a playback error it logs and reports the
 * exception, shows a toast, releases resources and closes the activity. On reaching READY it
 * notifies the activity and records the current time as the last play time.
 */
package net.dravonix.ssmarket.feature.some.videodetail.presentation

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.toast.Toast

class PlayerErrorListener(private val activity: SomeVideoDetailActivity): Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        Log.e(activity.logTag, error.toString(), error)
        CrashReporter.recordException(error, "SomeVideoDetailActivity onPlayerError")

        Toast.customToastShow(R.string.loc_text_608.getString())
        // finish activity
        activity.releaseResources()
        // Release runs before finish, so cleanup happens at once instead of waiting for the
        // activity to be torn down.
        activity.finish()
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        // Do nothing
    }

    override fun onPlaybackStateChanged(playbackStatus: Int) {
        when (playbackStatus) {
            // Only READY is acted on; idle, buffering and ended fall through with no effect.
            Player.STATE_IDLE,
            Player.STATE_BUFFERING,
            Player.STATE_ENDED -> {}
            Player.STATE_READY -> {
                activity.onPlaybackReady()
                activity.lastPlayTimeMillis = System.currentTimeMillis()
            }
        }
    }
}
