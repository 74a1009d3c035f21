/*
 * Scroll listener for a horizontal list. It passes each visible range reported by
 * SendLogOnScrollListener to the controller's sendVisibleItemLogs.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

/**
 * 가로 목록에서 보이는 범위의 로그를 전송하는 스크롤 리스너
 */
class CategoryMenuScrollListener internal constructor(private val controller: CategoryMenuController, layoutManager: LinearLayoutManager): SendLogOnScrollListener(layoutManager) {
    init {
        // Set during construction, before any scroll callback can reach the listener.
        isHorizontal = true
    }

    override fun onSendLogs(firstVisible: Int, lastVisible: Int) {
        controller.sendVisibleItemLogs(firstVisible, lastVisible)
    }
}
