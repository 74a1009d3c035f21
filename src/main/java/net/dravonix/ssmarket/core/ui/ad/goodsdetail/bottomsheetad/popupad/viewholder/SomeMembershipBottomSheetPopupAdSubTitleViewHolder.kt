/*
 * Shows a popup ad's subtitle row in a RecyclerView by placing Compose content in a
 * compose-container binding, with the row's String payload passed to the subtitle composable.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.viewholder

import android.view.View

import java.util.ArrayList

import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.compose.SomeMembershipBottomSheetPopupAdSubTitleCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

import app.network.ClickedItem

class SomeMembershipBottomSheetPopupAdSubTitleViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    /**
     * Only the current item's payload is used; the list and position are ignored.
     */
    override fun setDataOnView(items: ArrayList<ClickedItem>, itemForRecycler: ClickedItem, position: Int) {
        // The cast throws if obj is null or not a String, so the adapter must supply text here.
        val data = itemForRecycler.obj as String

        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SomeMembershipBottomSheetPopupAdSubTitleCompose(data)
        }
    }
}
