/*
 * Binds one subtitle row of a bottom sheet list: the row's text and its adapter position go to a
 * composable drawn inside the container layout's compose view.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.viewholder

import android.view.View
import x.RecyclerItem
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.premiumad.compose.SomeMembershipBottomSheetPremiumAdSubTitleCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

class SomeMembershipBottomSheetPremiumAdSubTitleViewHolder(itemView : View) : ComposeViewHolder(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The row's obj must be a String; any other type throws ClassCastException before anything
        // is drawn.
        val content = itemForRecycler.obj as String

        // The binding is cast to the compose container type, so a holder inflated with another
        // layout throws here.
        binding.run {
            (this as ViewholderComposeContainerBinding).cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                SomeMembershipBottomSheetPremiumAdSubTitleCompose(content, position)
            }
        }
    }
}
