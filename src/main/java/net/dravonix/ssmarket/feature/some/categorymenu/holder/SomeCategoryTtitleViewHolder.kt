/*
 * Shows a single title row whose item data is a plain String.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.holder

import android.view.View
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.categorymenu.databinding.SomeCategoryFragmentTitleBinding
import x.RecyclerItem

// 카테고리 타이틀 아이템과 매칭되는 ViewHolder
class SomeCategoryTtitleViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeCategoryFragmentTitleBinding>(itemView)
{
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        binding.run {
            // The cast throws ClassCastException if the data is not a String.
            val title = itemForRecycler.data as String
            titleText.text = title
        }
    }
}
