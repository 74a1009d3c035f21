/*
 * Forwards the first and last visible item positions reported by the base scroll-logging listener
 * straight to the featured fragment's setLogOnScrollEnd.
 */
package net.dravonix.ssmarket.feature.some.featured.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener

class LogScrollListener(manager: LinearLayoutManager,private val fragment: SomeHomePageFeaturedFragment) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(firstVisible: Int, lastVisible: Int) {
        fragment.setLogOnScrollEnd(firstVisible, lastVisible)
    }
}
