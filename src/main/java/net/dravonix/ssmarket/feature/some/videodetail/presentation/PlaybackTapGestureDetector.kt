/*
 * Toggles playback on a single tap, pausing or resuming the activity's player and swapping the
 * play/pause icon to match.
 */
package net.dravonix.ssmarket.feature.some.videodetail.presentation

import android.view.MotionEvent

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.gesture.SwipeFinishGestureDetector

class PlaybackTapGestureDetector(private val activity: SomeVideoDetailActivity): SwipeFinishGestureDetector() {
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        // The controls timer is cancelled here and started again at the end, so each tap restarts
        // its countdown.
        activity.controlsTimer.cancel()

        if (activity.player.isPlaying) {
            activity.player.pause()
            activity.onPlaybackPaused()
            // Saves where playback stopped into the play info before the progress state is
            // refreshed.
            activity.playInfo.adInfoData.startPosition = activity.readPosition()
            activity.binding.playPauseImage.setImageResource(R.drawable.ic_pausebtn_64_v01)
            activity.refreshProgressState()
            // Set to -1 while paused; it gets the current time again on resume when
            // isPlayTimeExpired holds, or when the player reports READY.
            activity.lastPlayTimeMillis = -1L
        } else {
            if (activity.isPlayTimeExpired) {
                activity.refreshProgressState()
                activity.lastPlayTimeMillis = System.currentTimeMillis()
            }
            activity.player.play()
            activity.binding.playPauseImage.setImageResource(R.drawable.ic_playbtn_64_v01)
        }

        activity.controlsTimer.start()
        return true
    }
}
