/*
 * Connects the base impression-logging scroll listener to the fragment: each min and max position
 * range it reports is passed to sendImpressionLog.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

/**
 * Scroll log listener
 */
class LogScrollListener(layoutManager: LinearLayoutManager, private val fragment: SomeWaitingForApprovalFragment) : SendLogOnScrollListener(layoutManager) {
    override fun onSendLogs(
        min: Int,
        max: Int
    ) {
        fragment.sendImpressionLog(min, max)
    }
}
