/*
 * Marks status rows as logged once they have scrolled into a reported range, using the base
 * listener's manager-driven callback and then updating each changed row through the fragment's
 * cart adapter.
 */
package net.dravonix.ssmarket.feature.some.cart.presentation.some

import androidx.recyclerview.widget.LinearLayoutManager

import kotlin.math.min

import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status

import common.AdapterItem

class CartScrollListener(
    manager: LinearLayoutManager,
    private val fragment: SomeCartFragment,
): SendLogOnScrollListener(manager) {

    override fun onSendLogs(startIdx: Int, endIdx: Int) {
        super.onSendLogs(startIdx, endIdx)
        // The end is clamped to the last adapter position, so with startIdx 3, endIdx 10 and 6
        // items only 3..5 are visited.
        for (index in startIdx..min(endIdx, fragment.cartAdapter().itemCount-1)) {
            // Every entry in the range must be an AdapterItem, or the cast throws.
            if ((fragment.cartAdapter().dataOfItems[index] as AdapterItem).obj is Status) {
                val item = fragment.cartAdapter().dataOfItems[index] as AdapterItem
                (item.obj as Status).isUploadLog = true
                // The flag is set in place on the Status, so updateItem is what makes the adapter
                // redraw that row.
                fragment.cartAdapter().updateItem(item)
            }
        }
    }
}
