package net.dravonix.ssmarket.feature.some.rank.presentation.period

import androidx.recyclerview.widget.GridLayoutManager
import common.ReceiptCodeGenerator
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class ScrollLogListener internal constructor(
    lm: GridLayoutManager,
    private val fragment: SomeRankPeriodFragment
) : SendLogOnScrollListener(lm) {
    override fun onSendLogs(startPosition: Int, endPosition: Int) {
        // Forwards the fragment and the scrolled range through the fragment's static dispatcher.
        val args = arrayOf<Any>(fragment, startPosition, endPosition)
        // Four generated codes are passed in a fixed argument order with the two constants, so
        // keep that order unchanged.
        val firstKey = ReceiptCodeGenerator.generate()
        val secondKey = ReceiptCodeGenerator.generate()
        SomeRankPeriodFragment.dispatch(
            ReceiptCodeGenerator.generate(),
            args,
            1845972466,
            secondKey,
            -1845972461,
            firstKey,
            ReceiptCodeGenerator.generate()
        )
    }
}
