package net.dravonix.ssmarket.feature.common.videodetail.presentation

import android.view.MotionEvent
import android.view.View
import androidx.media3.common.Player
import app.network.AppResourceIds2
import app.network.FlagChecker
import app.network.MemoryProbeLambda
import app.network.SwipeDismissTouchListener

class PlayPauseTapListener internal constructor(private val activity: CommonVideoDetailActivity) :
    SwipeDismissTouchListener() {
    /**
     * Toggles playback on tap; the progress ticker is stopped first and restarted after either
     * branch, so it never runs twice.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        activity.progressTicker.cancel()
        if (activity.player.isPlaying) {
            val probeFirst = MemoryProbeLambda.probe()
            val probeSecond = MemoryProbeLambda.probe()
            val probeThird = MemoryProbeLambda.probe()
            // The event is logged only when this check passes; pausing happens regardless.
            if (FlagChecker.check(
                    MemoryProbeLambda.probe(), arrayOf<Any?>(), 1409194189,
                    probeFirst, probeThird, probeSecond, -1409194187
                ) as Boolean
            ) {
                activity.logEvent("pauseVideo")
            }
            activity.player.pause()
            activity.resetControls()
            // Playback info is saved to the ad data after controls reset, so the stored state
            // reflects the paused position.
            activity.videoStoreItem.adInfoData.update(activity.playbackInfo)
            activity.binding.playPauseButton.setImageResource(AppResourceIds2.drawable.ic_pausebtn_64_v01)
            activity.flushProgress()
            // A start time of -1 marks no active play interval until playback resumes.
            activity.startTime = -1
        } else {
            val probeFirst = MemoryProbeLambda.probe()
            val probeSecond = MemoryProbeLambda.probe()
            val probeThird = MemoryProbeLambda.probe()
            if (FlagChecker.check(
                    MemoryProbeLambda.probe(), arrayOf<Any?>(), 1409194189,
                    probeFirst, probeThird, probeSecond, -1409194187
                ) as Boolean
            ) {
                activity.logEvent("replayVideo")
            }
            // An ended player must be rewound to zero, otherwise play() would not restart the
            // video.
            if (activity.player.playbackState == Player.STATE_ENDED) {
                activity.player.seekTo(0)
                activity.binding.replayButton.visibility = View.GONE
            }
            // Only on the first play is pending progress flushed and a fresh start time taken.
            if (activity.isFirstPlay) {
                activity.flushProgress()
                activity.startTime = System.currentTimeMillis()
            }

            activity.player.play()
            activity.binding.playPauseButton.setImageResource(AppResourceIds2.drawable.ic_playbtn_64_v01)
        }
        activity.progressTicker.start()
        return true
    }
}
