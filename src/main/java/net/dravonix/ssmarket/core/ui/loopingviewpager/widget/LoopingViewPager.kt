package net.dravonix.ssmarket.core.ui.loopingviewpager.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A banner pager that turns its pages by itself: every [setAutoScroller] interval it moves to the
 * next page, and from the last page back to the first. [getCurrentItem] stays an index into the
 * adapter's items.
 */
class LoopingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private var interval = 0L
    private var onAutoScroll: (() -> Unit)? = null
    private var isAutoScrolling = false

    private val autoScrollStep = object : Runnable {
        override fun run() {
            if (!isAutoScrolling) return
            // Without two pages yet (the adapter may come later) it only waits for the next turn.
            val count = adapter?.count ?: 0
            if (count >= 2) {
                setCurrentItem((currentItem + 1) % count, currentItem + 1 < count)
                onAutoScroll?.invoke()
            }
            handler.postDelayed(this, interval)
        }
    }

    /** Turns the page every [intervalMillis] ms; [onScroll] runs after each turn. Starts at once. */
    fun setAutoScroller(onScroll: (() -> Unit)?, intervalMillis: Long) {
        onAutoScroll = onScroll
        interval = intervalMillis
        startAutoScoller(true)
    }

    /** Starts (true) or stops (false) turning the pages; no interval set means no turning. */
    fun startAutoScoller(start: Boolean) {
        handler.removeCallbacks(autoScrollStep)
        isAutoScrolling = start && interval > 0
        if (isAutoScrolling) handler.postDelayed(autoScrollStep, interval)
    }

    /** Stops the turning and lets go of the adapter and its pages. */
    fun clearView() {
        startAutoScoller(false)
        clearOnPageChangeListeners()
        adapter = null
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(autoScrollStep)
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoScrolling) startAutoScoller(true)
    }
}
