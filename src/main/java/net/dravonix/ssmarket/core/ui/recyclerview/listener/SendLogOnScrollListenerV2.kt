/*
 * Tracks which adapter positions of a LinearLayoutManager list have newly come into view and
 * reports them to subclass hooks. On each slow scroll step, or on a direct sendLog call, it reads
 * the visible range and compares it with the range stored in min and max. It then reports the new
 * positions or skips, and stores the current range. validate re-checks a range after
 * exposureDelayAos and reports only the part still visible.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.listener

import android.graphics.Rect
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

abstract class SendLogOnScrollListenerV2 (
    private val layoutManager: LinearLayoutManager,
    private val exposureDelayAos: Long,
    private val exposureSpeedDyAos: Int,
    private val sendLogCompleteView: Boolean = false
): RecyclerView.OnScrollListener() {

    private val TAG = javaClass.simpleName

    /**
     * These hold the range seen on the previous pass, with -1 meaning none. They are rewritten at
     * the end of every sendLogCore call.
     */
    var min = -1
    var max = -1
    /**
     * Only validate writes these, with the range it saw after its delay.
     */
    var minAfterDelay = -1
    var maxAfterDelay = -1


    var isPause = false
    var isHorizontal = false
    var loadingDone = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // 스크롤을 천천히 내렸을 때만 (딜레이 타임동안 많이 스크롤 되지 않게)
        if (!isPause && abs(dy) <= exposureSpeedDyAos) {
            sendLogCore()
        }
    }

    fun sendLog() = sendLogCore()

    private fun sendLogCore() {
        val firstVisible = currentMin
        val lastVisible = currentMax

        var newMin = -1
        var newMax = -1

        var isSend = false

        if(firstVisible == -1 || lastVisible == -1) {
            isSend = false
        } else if(min == -1 && max == -1) {
            newMin = firstVisible
            newMax = lastVisible
            isSend = true
        } else if(firstVisible <= max && min <= firstVisible
            || lastVisible <= max && min <= lastVisible) {
            // The new range lies wholly inside the old one, so isSend stays false and the range
            // goes to onSkipLogs.
            if(firstVisible <= max && min <= firstVisible
                && lastVisible <= max && min <= lastVisible) {
                newMin = firstVisible
                newMax = lastVisible
            } else {
                // Trims the part already seen: old 0..4 and new 2..7 give 5..7, while old 5..9 and
                // new 3..7 give 3..4.
                newMin = if(firstVisible in min..max && min <= firstVisible) {
                    max + 1
                } else {
                    firstVisible
                }
                newMax = if(lastVisible <= max && min <= lastVisible) {
                    min - 1
                } else {
                    lastVisible
                }
                isSend = true
            }
        } else {
            // Neither end falls inside the old range, which includes a new range wider on both
            // sides, so the whole visible range counts as new.
            newMin = firstVisible
            newMax = lastVisible
            isSend = true
        }

        // Until loadingDone is true every pass goes to onSkipLogs, yet min and max are still
        // updated below.
        if(isSend && loadingDone) {
            onSendLogs(newMin, newMax)

            if(newMin <= newMax) {
                val list = (newMin..newMax).toList()

                for (idx in list) {
                    if(newMin == -1) break
                    onRepeatSendLog(idx)
                }
            }

        } else {
            onSkipLogs(newMin, newMax)
        }

        min = firstVisible
        max = lastVisible
    }

    /**
     * Drops the top of the stored range by one, never going below -1; for example, max 0 becomes
     * -1.
     */
    fun setMaxDecrease() {
        max -= 1
        if(max < 0) {
            max = -1
        }
    }

    fun getExposedRange() = (min..max)

    /**
     * With no stored range, the next pass reports the whole visible range once loadingDone is true
     * again.
     */
    fun resetMinAndMax() {
        min = -1
        max = -1
        loadingDone = false
    }

    /**
     * The first partly visible position counts only if over half of it shows and
     * sendLogCompleteView is off. Otherwise the first fully visible position is used.
     */
    val currentMin: Int
        get() {
            val minVisible = layoutManager.findFirstVisibleItemPosition()
            return if(checkVisibleItemPosition(minVisible) && !sendLogCompleteView) {
                minVisible
            } else if (minVisible == -1) {
                minVisible
            } else {
                layoutManager.findFirstCompletelyVisibleItemPosition()
            }
        }

    val currentMax: Int
        get() {
            val maxVisible = layoutManager.findLastVisibleItemPosition()
            return if(checkVisibleItemPosition(maxVisible) && !sendLogCompleteView) {
                maxVisible
            } else if(maxVisible == -1){
                maxVisible
            } else {
                layoutManager.findLastCompletelyVisibleItemPosition()
            }
        }


    /**
     * Returns true when more than half of the view shows along the scroll axis; a view 200 pixels
     * high needs over 100 visible.
     */
    private fun checkVisibleItemPosition(index: Int): Boolean {
        val v = layoutManager.findViewByPosition(index)
        return if (v != null) {
            val rect = Rect()
            val isVisibleItem = v.getGlobalVisibleRect(rect)
            if (isHorizontal) {
                isVisibleItem && v.width / 2 < rect.width()
            } else {
                isVisibleItem && v.height / 2 < rect.height()
            }
        } else {
            false
        }
    }

    /**
     * For example, a range of 5..7 with 6..9 visible after the delay calls onSendLog(6, 7).
     */
    fun validate(activityOrFragment: Any, min: Int, max: Int, onSendLog: (min: Int, max: Int) -> Unit) {
        val logic: () -> Unit = logic@{
            /* 한번더 check 후 보낸다. */
            val firstVisible = currentMin
            val lastVisible = currentMax

            if(firstVisible == -1 || lastVisible == -1)
                return@logic

            val listFromVisible = (firstVisible..lastVisible)
            val listFromExpoRange = (min..max)

            val intersectList = listFromExpoRange.intersect(listFromVisible)
            val sortedList = intersectList.sorted()

            if(sortedList.isNotEmpty()) {
                onSendLog(sortedList.first(), sortedList.last())
            }
            minAfterDelay = firstVisible
            maxAfterDelay = lastVisible
        }

        // Any object other than an AppCompatActivity or a Fragment schedules nothing. The
        // lifecycle scope cancels a pending check when its lifecycle is destroyed.
        if (activityOrFragment is AppCompatActivity) {
            activityOrFragment.lifecycleScope.launch(Dispatchers.Main) {
                delay(exposureDelayAos)
                logic()
            }
        } else if (activityOrFragment is Fragment) {
            activityOrFragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(exposureDelayAos)
                logic()
            }
        }
    }

    /**
     * onRepeatSendLog runs per position only when newMin <= newMax.
     */
    open fun onSendLogs(exposeMin: Int, exposeMax: Int) { /* override */ }
    open fun onRepeatSendLog(index: Int) { /* override */ }
    open fun onSkipLogs(exposeMin: Int, exposeMax: Int) { /* override */ }
}
