/*
 * Forwards the visible range reported by SendLogOnScrollListener to the fragment's
 * sendExposureLog, passing the first and last visible positions unchanged.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener(
    layoutManager: LinearLayoutManager,
    private val fragment: SomeApprovalFragment
) :
    SendLogOnScrollListener(layoutManager, false) {
    override fun onSendLogs(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int) {
        fragment.sendExposureLog(firstVisibleItemPosition, lastVisibleItemPosition)
    }
}
