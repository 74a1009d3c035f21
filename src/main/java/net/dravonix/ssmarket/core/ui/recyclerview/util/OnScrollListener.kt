/*
 * Adds a scroll listener that runs the action, with that listener as receiver, every time
 * scrolling settles to idle; the listener stays attached after it fires.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.util

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.doOnIdleState(action: RecyclerView.OnScrollListener.() -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> action()
            }
        }
    })
}
