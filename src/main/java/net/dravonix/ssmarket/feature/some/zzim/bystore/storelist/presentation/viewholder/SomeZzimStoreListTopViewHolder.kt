/*
 * Draws the list header by composing ZzimStoreListTop with the count held in the entry's obj,
 * which the adapter seeds with 0 and later changes through updateTopCount.
 */
package net.dravonix.ssmarket.feature.some.zzim.bystore.storelist.presentation.viewholder

import android.view.View
import app.network.TypedValue2
import app.network.ZzimStoreListTop
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeZzimStoreListTopViewHolder(
    itemView: View
) : ComposeViewHolder(itemView) {

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast relies on the header entry holding an Int; the adapter stores only Int counts
        // there.
        val count = itemForRecycler.obj as Int
        (binding as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            ZzimStoreListTop(
                storeCount = count
            )
        }
    }
}
