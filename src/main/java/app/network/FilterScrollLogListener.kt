/*
 * This listener forwards scroll-driven impression counts to the activity. On a zero log count it
 * marks a leading Status item as uploaded and redraws it. When scrolling settles, it shows or
 * hides the scroll-to-top button based on the smallest tracked position.
 */
package app.network

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status

class FilterScrollLogListener(
    manager: GridLayoutManager,
    private val activity: SomeGoodsListCategoryActivity
) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(logCount: Int, sendCount: Int) {
        activity.sendImpression(logCount, sendCount)
        // On a zero log count, a Status item at position 0 gets isUploadLog set. It is then passed
        // back through updateItem so the adapter redraws that row.
        if (logCount == 0) {
            if ( activity.adapter.dataOfItems[0].obj is Status ) {
                val w = activity.adapter.dataOfItems[0]
                (w.obj as Status).isUploadLog = true
                activity.adapter.updateItem( w )
            }
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // The button is only checked when scrolling becomes idle, so it toggles once per settled
        // scroll rather than on every frame.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            when {
                // Shown once the smallest tracked position reaches 2, hidden below it.
                getCurrentMin() >= 2 -> {
                    activity.binding.fabTop.show()
                }
                else -> {
                    activity.binding.fabTop.hide()
                }
            }
        }
    }
}
