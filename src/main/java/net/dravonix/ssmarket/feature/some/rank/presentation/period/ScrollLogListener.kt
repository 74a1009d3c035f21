/*
 * Subclasses the base scroll logging listener with only a grid layout manager, unlike the interval
 * and page-threshold variant; each reported range is passed on unchanged.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener internal constructor(
    lm: GridLayoutManager,
    private val fragment: SomeRankPeriodFragment
) : SendLogOnScrollListener(lm) {
    override fun onSendLogs(startPosition: Int, endPosition: Int) {
        // The scrolled range goes to the fragment's exposure log.
        fragment.sendExposureLog(startPosition, endPosition)
    }
}
