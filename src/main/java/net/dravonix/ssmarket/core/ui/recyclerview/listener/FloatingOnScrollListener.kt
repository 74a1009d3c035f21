/*
 * Hides a nullable floating action button while the list moves, and hands showing it again to a
 * dispatcher once scrolling settles away from the top. Any nonzero vertical step hides a button
 * that is shown. On a state change, an offset under 100 hides the button. An idle state farther
 * down passes the button, a 500 delay and a lambda that shows it to CallDispatcher.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.listener

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.network.CallDispatcher
import app.network.DispatchKey

class FloatingOnScrollListener(private val fabTop: FloatingActionButton?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        fabTop?.let { fab ->
            val scrollY = recyclerView.computeVerticalScrollOffset()

            // Near the top the button stays hidden even when scrolling goes idle.
            if (scrollY < 100) { // 100이 Threshold
                fab.hide()
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // 500ms 후 버튼을 다시 노출 (호출은 디스패처를 거친다)
                val showFab: () -> Unit = { fab.show() }
                val args = arrayOf<Any?>(fab, 500L, showFab)
                val key = DispatchKey.asBinder()
                val key1 = DispatchKey.asBinder()
                val key2 = DispatchKey.asBinder()
                CallDispatcher.dispatch(key1, 630727363, -630727348, args, DispatchKey.asBinder(), key2, key)
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        fabTop?.let { fab ->
            if ((dy > 0 || dy < 0) && fab.isShown)
                fab.hide()
        }
    }
}
