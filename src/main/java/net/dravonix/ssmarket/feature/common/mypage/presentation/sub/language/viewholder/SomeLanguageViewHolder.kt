/*
 * Binds one LanguageOption row in a RecyclerView list: it shows the label, sets the icon's
 * selected state from the option's flag, and passes taps to onViewClick with the row's position.
 */
package net.dravonix.ssmarket.feature.common.mypage.presentation.sub.language.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.mypage.databinding.SomeMypageLanguageItemBinding
import app.network.LanguageOption
import x.RecyclerItem

class SomeLanguageViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<SomeMypageLanguageItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The cast assumes every item bound here carries a LanguageOption in obj; any other type
        // throws ClassCastException.
        val data = (itemForRecycler.obj as LanguageOption)

        binding.tvLanguage.text = data.label
        binding.ivLanguage.isSelected = data.selected

        binding.rootLayout.setOnClickListener {
            onViewClick(position)
        }
    }
}
