/*
 * Reports list positions that became visible each time scrolling goes idle or sendLog is called. A
 * position counts as visible when more than half of its view along the scroll axis is on screen.
 * With sendLogCompleteView, a fully shown item is preferred when one exists. sendLogCore compares
 * the visible range with the stored exposeMin..exposeMax and either calls onSkipLogs or passes
 * only the new part to onSendLogs. After onSendLogs it calls onRepeatSendLog for each position,
 * then stores the current range.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.listener

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.ranges.IntRange

/**
 * 리스트의 노출 범위를 감지하여 로그를 전송하기 위한 리스너
 *
 */
abstract class SendLogOnScrollListener(
    private val layoutManager: LinearLayoutManager,
    private val sendLogCompleteView: Boolean = false
) : RecyclerView.OnScrollListener() {

    /**
     * Set on the first scroll state change. Until then setMaxDecrease does nothing and the forward
     * scan in getCurrentMin finds nothing.
     */
    private var _recyclerView: RecyclerView? = null

    /**
     * Holds the last range seen by sendLogCore, where -1 for both ends means nothing is recorded.
     */
    private var exposeMin : Int = -1
    private var exposeMax : Int = -1

    var isHorizontal = false

    var min: Int
        get() = exposeMin
        set(value) {
            exposeMin = value
        }

    var max: Int
        get() = exposeMax
        set(value) {
            exposeMax = value
        }

    val exposedRange: IntRange
        get() = IntRange(exposeMin, exposeMax)

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (_recyclerView == null) _recyclerView = recyclerView

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            sendLogCore()
        }
    }

    fun sendLog() {
        sendLogCore()
    }

    private fun sendLogCore() {
        val visibleMin = getCurrentMin()
        val visibleMax = getCurrentMax()

        var overlap = false
        var sendLogMin = -1
        var sendLogMax = -1

        if (visibleMin == -1 || visibleMax == -1) {
            // 보이는 아이템이 없으면 스킵
            overlap = true
        } else if ((exposeMin != -1 || exposeMax != -1) &&
            ((visibleMin in exposeMin..exposeMax) || (visibleMax in exposeMin..exposeMax)))
        {
            // Examples: stored 0..4 with visible 2..4 skips, stored 0..4 with visible 3..7 sends
            // 5..7, and stored 5..9 with visible 2..6 sends 2..4.
            if (visibleMin in exposeMin..exposeMax && visibleMax in exposeMin..exposeMax) {
                overlap = true
                sendLogMin = visibleMin
                sendLogMax = visibleMax
            } else {
                sendLogMin = visibleMin
                sendLogMax = visibleMax

                // The list scrolled forward, so new items start just past the old end.
                if ((visibleMin >= exposeMin && visibleMin <= exposeMax) && (visibleMin in exposeMin..exposeMax)) {
                    sendLogMin = exposeMax + 1
                }
                // The list scrolled back, so new items stop just before the old start.
                if ((visibleMax <= exposeMax && visibleMax >= exposeMin) && (visibleMax in exposeMin..exposeMax)) {
                    sendLogMax = exposeMin - 1
                }
            }
        } else {
            sendLogMin = visibleMin
            sendLogMax = visibleMax
        }

        if (!overlap) {
            onSendLogs(sendLogMin, sendLogMax)
            // This is true only when sendLogMin <= sendLogMax, and the loop ends at the break once
            // logPosition reaches sendLogMax.
            if (sendLogMin in sendLogMin..sendLogMax) {
                var logPosition = sendLogMin
                while (sendLogMin != -1) {
                    onRepeatSendLog(logPosition)
                    if (logPosition == sendLogMax) break
                    logPosition++
                }
            }
        } else {
            onSkipLogs(sendLogMin, sendLogMax)
        }

        // The range is stored even after a skip, so an empty screen resets it to -1..-1.
        exposeMin = visibleMin
        exposeMax = visibleMax
    }

    fun setMaxDecrease() {
        _recyclerView?.let {
            // Runs only when the adapter's item count equals the current last visible position.
            // exposeMax then drops by one, but never below -1.
            if (it.adapter?.itemCount == getCurrentMax() && (--exposeMax) < 0) {
                exposeMax = -1
            }
        }
    }

    fun resetMinAndMax() {
        exposeMin = -1
        exposeMax = -1
    }

    fun getCurrentMin(): Int {
        val first = layoutManager.findFirstVisibleItemPosition()
        // In sendLogCompleteView mode this shortcut is skipped, so a fully visible item is looked
        // for first.
        if (checkVisibleItemPosition(first) && !sendLogCompleteView) {
            return first
        } else if (first == -1) {
            return -1
        }

        var min = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (min != -1) {
            return min
        }
        // When no item is fully visible, the next five positions are scanned, capped at the item
        // count, e.g. first 10 checks 11..15.
        min = first + 1

        val max: Int = _recyclerView?.adapter?.itemCount ?: 0
        var last = first + 6
        if (last > max) {
            last = max
        }

        while (min < last) {
            if (checkVisibleItemPosition(min)) {
                return min
            }
            min++
        }
        return -1
    }

    fun getCurrentMax(): Int {
        val last = layoutManager.findLastVisibleItemPosition()
        if (checkVisibleItemPosition(last) && !sendLogCompleteView) {
            return last
        } else if (last == -1) {
            return -1
        }

        var max = layoutManager.findLastCompletelyVisibleItemPosition()
        if (max != -1) {
            return max
        }
        // Mirror scan backwards, e.g. last 10 checks 9 down to 5 and never goes below 0.
        max = last - 1

        var first = last - 5
        if (first < 0) {
            first = 0
        }

        while (first <= max) {
            if (checkVisibleItemPosition(max)) {
                return max
            }
            max--
        }
        return -1
    }

    /**
     * position : 뷰를 찾기 위한 아이템 포지션
     * 해당 뷰의 화면에 보이는 영역이 너비(가로) 또는 높이(세로)의 절반을 넘으면 true를 반환한다.
     */
    private fun checkVisibleItemPosition(position: Int): Boolean {
        // findViewByPosition : LayoutManager의 getChildCount() 크기 내에서만 뷰를 찾음
        val view = layoutManager.findViewByPosition(position)
        if (view != null) {
            val itemRect = Rect()
            // A 200-pixel-tall item with exactly 100 pixels on screen gives false, and with 101
            // pixels gives true.
            return view.getGlobalVisibleRect(itemRect) && ((isHorizontal && (view.width / 2) < itemRect.width())
                        || (!isHorizontal && (view.height / 2) < itemRect.height()))
        }

        return false
    }

    open fun onSendLogs(exposeMin: Int, exposeMax: Int) = Unit      // 새로 노출된 범위가 있을 때 호출되는 콜백
    open fun onRepeatSendLog(index: Int) = Unit      // onSendLogs 이후 범위 내 각 포지션마다 호출되는 콜백
    open fun onSkipLogs(exposeMin: Int, exposeMax: Int) = Unit      // 이미 노출된 범위이거나 보이는 아이템이 없을 때 호출될 콜백
}
