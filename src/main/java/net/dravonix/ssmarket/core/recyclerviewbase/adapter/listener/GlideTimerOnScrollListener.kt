/*
 * Pauses Glide image requests while the list scrolls fast vertically. They are resumed when a
 * slower scroll event arrives or 200 ms after the last fast one. Each fast event cancels the
 * pending timer and schedules a fresh one, so resuming keeps being deferred while fast scrolling
 * continues.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.listener

import android.app.Activity

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

class GlideTimerOnScrollListener(private val activity: Activity?) : RecyclerView.OnScrollListener() {

    companion object {
        const val THRESHOLD_SCROLL_SPEED = 50
        const val THRESHOLD_AFTER_SCROLL_MILL = 200
    }

    private var mTimerForGlide: Timer? = null
    private var mTimerTaskForGlide: TimerTask? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity == null) return
        try {
            // The speed test uses the per-event vertical delta: more than 50 px in one callback
            // counts as fast.
            if (abs(dy) > THRESHOLD_SCROLL_SPEED) {
                Glide.with(activity).pauseRequests()
                startTimerTask()
            } else {
                Glide.with(activity).resumeRequests()
                stopTimerTask()
            }
        } catch (e: Exception) {
        }
    }

    private fun startTimerTask() {
        stopTimerTask()
        val timer = Timer()
        mTimerForGlide = timer

        // Runs on the Timer's own thread. It cancels that timer, skips a finishing activity and
        // posts the resume to the UI thread.
        mTimerTaskForGlide = object : TimerTask() {
            override fun run() {
                timer.cancel()
                activity?.let {
                    if (it.isFinishing) return
                    it.runOnUiThread {
                        try {
                            Glide.with(it).resumeRequests()
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
        mTimerForGlide?.schedule(mTimerTaskForGlide, THRESHOLD_AFTER_SCROLL_MILL.toLong())
    }

    /**
     * Cancelling both first ensures that only the newest scheduled resume can fire.
     */
    private fun stopTimerTask() {
        mTimerTaskForGlide?.cancel()
        mTimerForGlide?.cancel()
    }
}
