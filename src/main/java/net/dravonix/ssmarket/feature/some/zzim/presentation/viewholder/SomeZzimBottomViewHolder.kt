/*
 * Binds the bottom row of the list. It ignores the list, item and position, and fills its single
 * text view from a string resource.
 */
package net.dravonix.ssmarket.feature.some.zzim.presentation.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.feature.some.zzim.databinding.SomeZzimItemBottomBinding
import x.RecyclerItem as GoodsItem2
import resources.AppResources as Resources
class SomeZzimBottomViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeZzimItemBottomBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<GoodsItem2>, item: GoodsItem2, position: Int) {
        // The text is read from resources on every bind, so the row has no per-item state to reset
        // when it is recycled.
        binding.textView.text = getString(Resources.Strings.loc_text_2808)
    }

}
