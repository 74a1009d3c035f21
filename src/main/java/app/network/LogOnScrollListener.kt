/*
 * Hooks into the base scroll logger, which reports a visible index range; for each Status item in
 * that range of the fragment's adapter it sets the upload flag.
 */
package app.network

import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.min
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status

/** Marks the visible status items as uploaded to the log. */
class LogOnScrollListener internal constructor(
    manager: LinearLayoutManager,
    private val fragment: OrderDetailFragment,
) : SendLogOnScrollListener(manager) {
    override fun onSendLogs(firstIdx: Int, lastIdx: Int) {
        // The base behaviour for the range runs before any flags are set here.
        super.onSendLogs(firstIdx, lastIdx)
        // Clamps the end to the last adapter index: lastIdx 12 with 10 items gives 9. With 0 items
        // lastPos is -1, so for a non-negative firstIdx the range is empty.
        val lastPos = min(lastIdx, fragment.adapter.itemCount - 1)

        for (i in firstIdx..lastPos) {
            // Items whose obj is not a Status are skipped; each Status is flagged and then passed
            // back through updateItem.
            if (fragment.adapter.dataOfItems[i].obj is Status) {
                val item = fragment.adapter.dataOfItems[i]
                with(item.obj as Status) {
                    this.isUploadLog = true
                    fragment.adapter.updateItem(item)
                }
            }
        }
    }
}
