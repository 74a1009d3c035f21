/*
 * Handles a single tap on the video as a play/pause toggle, reading and changing the activity's
 * player, binding views and watch-time fields directly. The progress ticker is cancelled first and
 * restarted last, so it is stopped while the state switches. Pausing adds watched time to the
 * item's ad info and sets visibleSince to -1. Resuming restarts from the beginning if playback has
 * ended and, while the screen is visible, begins a new timed interval.
 */
package net.dravonix.ssmarket.feature.common.videodetail.presentation

import android.view.MotionEvent
import android.view.View
import androidx.media3.common.Player
import net.dravonix.ssmarket.R
import shared.ServiceMode
import app.network.DispatchSeed
import app.network.SwipeDismissTouchListener

internal class PlayPauseTapListener internal constructor(private val videoActivity: CommonVideoDetailActivity) :
    SwipeDismissTouchListener() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        videoActivity.progressTicker.cancel()
        if (videoActivity.player.isPlaying) {
            // These probe values feed ServiceMode.dispatch; the pause event is logged only when
            // that call returns true, and the pause itself happens either way.
            val probeFirst = DispatchSeed.value()
            val probeSecond = DispatchSeed.value()
            val probeThird = DispatchSeed.value()
            if (ServiceMode.dispatch(
                    DispatchSeed.value(), arrayOf<Any?>(), 1409194189,
                    probeFirst, probeThird, probeSecond, -1409194187
                ) as Boolean
            ) {
                videoActivity.logEvent("pauseVideo")
            }
            videoActivity.player.pause()
            videoActivity.resetControls()
            // watchedMillis goes into the ad info before accumulateWatchTime runs; visibleSince
            // then gets -1, the same value the end-of-playback path leaves.
            videoActivity.item.adInfoData.addPlayTime(videoActivity.watchedMillis)
            videoActivity.binding.ivPlayPause.setImageResource(R.drawable.ic_pausebtn_64_v01)
            videoActivity.accumulateWatchTime()
            videoActivity.visibleSince = -1
        } else {
            val probeFirst = DispatchSeed.value()
            val probeSecond = DispatchSeed.value()
            val probeThird = DispatchSeed.value()
            if (ServiceMode.dispatch(
                    DispatchSeed.value(), arrayOf<Any?>(), 1409194189,
                    probeFirst, probeThird, probeSecond, -1409194187
                ) as Boolean
            ) {
                videoActivity.logEvent("replayVideo")
            }
            // In STATE_ENDED, play() alone does not restart a Media3 player, so playback seeks
            // back to 0 and the cover shown at the end is hidden.
            if (videoActivity.player.playbackState == Player.STATE_ENDED) {
                videoActivity.player.seekTo(0)
                videoActivity.binding.ivCover.visibility = View.GONE
            }
            // Only while isVisible does a resume close the previous interval and start timing
            // again from now.
            if (videoActivity.isVisible) {
                videoActivity.accumulateWatchTime()
                videoActivity.visibleSince = System.currentTimeMillis()
            }

            videoActivity.player.play()
            videoActivity.binding.ivPlayPause.setImageResource(R.drawable.ic_playbtn_64_v01)
        }
        videoActivity.progressTicker.start()
        // Returning true consumes the tap.
        return true
    }
}
