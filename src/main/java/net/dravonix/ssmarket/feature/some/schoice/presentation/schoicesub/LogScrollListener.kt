/*
 * Forwards each visible index range from the shared log-on-scroll listener to the fragment's
 * exposure logging, with min and max passed unchanged.
 */
package net.dravonix.ssmarket.feature.some.schoice.presentation.schoicesub

import androidx.recyclerview.widget.GridLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener(
    private val fragment: SChoiceSubFragment,
    manager: GridLayoutManager
) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(minIndex: Int, maxIndex: Int) {
        fragment.sendExposureLog(minIndex, maxIndex)
    }
}
