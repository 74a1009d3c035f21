/*
 * Renders one row of child categories. The ChildList payload is laid out two entries per inflated
 * sub-row inside `container`, and each button reports its entry's index through `onViewClick`.
 */
package net.dravonix.ssmarket.feature.some.categorymenu.holder

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.categorymenu.databinding.SomeCategoryFragmentChildBinding
import net.dravonix.ssmarket.feature.some.categorymenu.databinding.SomeCategoryFragmentChildItemBinding
import shared.ChildList
import x.RecyclerItem

class SomeCategoryChildViewHolder(
    itemView: View
) : ViewHolderGeneralAbstract<SomeCategoryFragmentChildBinding>(itemView) {

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Holders are reused, so the earlier sub-rows are cleared before new ones are added.
        getBinding().container.removeAllViews()

        val item = itemForRecycler.payload as ChildList
        val list = item.items
        for (i in 0 until list.size step 2) {
            // With three entries, i is 0 and then 2; entry 2 is the last one and gets a sub-row
            // with no right side.
            if (i == list.size - 1) {
                addViews(item, list[i].text, null, i)
            }
            else {
                addViews(item, list[i].text, list[i + 1].text, i)
            }
        }
        val param = getBinding().container.layoutParams as RecyclerView.LayoutParams
        val margin = 16.getDpToPx()
        // Only the adapter's last row gets the larger bottom margin.
        if (position == items.size - 1) {
            //Bottom
            param.setMargins(margin, 0, margin, 21.getDpToPx())
        } else {
            //Non-Last View
            param.setMargins(margin, 0, margin, 0)
        }
    }

    private fun addViews(item: ChildList, item1: String, item2: String?, index: Int) {
        val view = SomeCategoryFragmentChildItemBinding
            .inflate(LayoutInflater.from(getBinding().container.context))

        view.leftText.text = item1
        view.leftButton.setOnClickListener {
            // The index is the entry's position in the ChildList, so the right button sends index
            // + 1.
            onViewClick(0, index, item)
        }
        if (item2 != null) {
            view.rightText.text = item2
            view.rightButton.setOnClickListener {
                onViewClick(0, index + 1, item)
            }
        } else {
            // There is no second entry, so the right button is disabled and gets no listener.
            view.rightButton.isEnabled = false
        }

        getBinding().container.addView(view.root)
    }
}
