/*
 * Reacts to Media3 player callbacks for CommonVideoDetailActivity. At STATE_READY it calls
 * onPlaybackStarted and sets visibleSince to the current time. At STATE_ENDED it shows the cover,
 * resets the controls, records watched time and sets visibleSince to -1, the same steps as the
 * pause path of PlayPauseTapListener. A playback error is logged, reported to Crashlytics and
 * shown as a toast, and then the player is released and the activity finishes.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import android.view.View
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import app.network.AppUtils
import app.network.CrashlyticsLogger
import app.network.LogTags
import app.network.Logger3
import shared.ServiceMode
import app.network.DispatchSeed
import app.network.ResourceIds2
import app.network.ToastUtil

class PlayerEventListener internal constructor(private val activity: CommonVideoDetailActivity) : Player.Listener {
    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            Player.STATE_ENDED -> {
                val probeFirst = DispatchSeed.value()
                val probeSecond = DispatchSeed.value()
                val probeThird = DispatchSeed.value()
                // Completion is logged only when ServiceMode.dispatch returns true; the rest of
                // the end handling always runs.
                if (ServiceMode.dispatch(
                        DispatchSeed.value(), arrayOf<Any?>(), 1409194189,
                        probeFirst, probeThird, probeSecond, -1409194187
                    ) as Boolean
                ) {
                    activity.logCompleteVideo()
                }
                activity.binding.ivCover.visibility = View.VISIBLE
                activity.resetControls()
                activity.item.adInfoData.addPlayTime(activity.watchedMillis)
                activity.accumulateWatchTime()
                activity.visibleSince = -1
            }

            // A Media3 player re-enters STATE_READY after buffering or seeking, so
            // onPlaybackStarted and the timestamp reset can run more than once for one video.
            Player.STATE_READY -> {
                activity.onPlaybackStarted()
                activity.visibleSince = System.currentTimeMillis()
            }
            else -> {
            }
        }
    }

    /**
     * Position jumps need no handling here.
     */
    override fun onPositionDiscontinuity(
        oldPos: Player.PositionInfo, newPos: Player.PositionInfo, reason: Int
    ) {

    }

    override fun onPlayerError(error: PlaybackException) {
        val logArgs = arrayOf<Any?>(activity.videoId, error.toString(), error)
        val keySecond = LogTags.next()
        val keyThird = LogTags.next()
        Logger3.log(LogTags.next(), -1487083158, keySecond, keyThird, 1487083159, logArgs, LogTags.next())
        CrashlyticsLogger.instance.logException(
            error,
            "SomeVideoDetailActivity onPlayerError"
        )
        ToastUtil.instance.show(AppUtils.getString(ResourceIds2.string.loc_text_608))
        // releasePlayer runs before finish(), so the player is freed within this callback instead
        // of waiting for the activity's teardown.
        activity.releasePlayer()
        activity.finish()
    }
}
