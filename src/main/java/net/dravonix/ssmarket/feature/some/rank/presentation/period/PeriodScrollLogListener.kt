/*
 * Hooks the interval- and page-threshold-based scroll logging listener to the fragment, handing
 * each reported start and end position to its V2 exposure-log check.
 */
package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListenerV2

class PeriodScrollLogListener internal constructor(
    lm: GridLayoutManager,
    private val fragment: SomeRankPeriodFragment,
    interval: Long,
    logThresholdPage: Int
) : SendLogOnScrollListenerV2(
    lm, interval,
    logThresholdPage
) {
    override fun onSendLogs(startPosition: Int, endPosition: Int) {
        fragment.validateExposureLogV2(
            startPosition, endPosition
        )
    }
}
