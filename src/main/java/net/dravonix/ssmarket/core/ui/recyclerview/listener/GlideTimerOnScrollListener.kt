/*
 * Pauses Glide requests for the given activity whenever one scroll step moves more than 50 pixels.
 * Requests resume on a slower step, or 200 ms after the last fast step. onScrolled drives both
 * paths, and each fast step replaces the pending timer, so only the latest one fires. Its task
 * posts the resume back to the UI thread, and skips it if the activity is finishing.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.listener

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Timer
import java.util.TimerTask
import kotlin.math.abs

/**
 * 리사이클러 스크롤 시 Glide pause / resume 을 결정해줌
 *
 * !! 혹시나 Activity가 아닌 Fragment로 붙일 시 해당 컨텍스트의 Activity 객체를 넣어줄 것
 * File: GlideTimerOnScrollListener
 */
class GlideTimerOnScrollListener(private val activity: Activity?) : RecyclerView.OnScrollListener() {
    companion object {
        const val THRESHOLD_SCROLL_SPEED = 50
        const val THRESHOLD_AFTER_SCROLL_MILL = 200
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity == null) return
        val scrollSpeed = try {
            abs(dy)
        } catch (e: Exception) {
            return
        }

        try {
            val act = activity
            if (scrollSpeed > THRESHOLD_SCROLL_SPEED) {
                Glide.with(act).pauseRequests()
                startTimerTask()
            } else {
                Glide.with(act).resumeRequests()
                stopTimerTask()
            }
        } catch (e: Exception) { }
    }

    private var mTimerForGlide: Timer? = null
    private var mTimerTaskForGlide: TimerTask? = null

    private fun startTimerTask() {
        // Cancelling the earlier timer first means a burst of fast steps leaves only one pending
        // resume.
        stopTimerTask()
        val timer = Timer()
        mTimerForGlide = timer
        val task = object : TimerTask() {
            override fun run() {
                // The task cancels its own timer, so the Timer's thread ends after this single
                // run.
                timer.cancel()
                val act = activity
                if (act != null && !act.isFinishing) {
                    act.runOnUiThread {
                        try {
                            Glide.with(act).resumeRequests()
                        } catch (e: Exception) { }
                    }
                }
            }
        }
        mTimerTaskForGlide = task
        mTimerForGlide?.schedule(task, THRESHOLD_AFTER_SCROLL_MILL.toLong())
    }

    private fun stopTimerTask() {
        mTimerTaskForGlide?.cancel()
        mTimerForGlide?.cancel()
    }
}
