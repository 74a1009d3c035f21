/*
 * Fills a child notice row with its text. The row object is cast to NoticeChildData, so any other
 * type throws ClassCastException.
 */
package net.dravonix.ssmarket.feature.some.storenotice.presentation.holder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storenotice.databinding.NoticeListChildRowNewBinding
import x.NoticeChildData
import x.RecyclerItem

class NoticeChildViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<NoticeListChildRowNewBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val binding = binding
        val childData = itemForRecycler.obj as NoticeChildData
        // Only tvContent is written, so any other view in the row keeps whatever the layout or an
        // earlier bind left there.
        binding.tvContent.text = childData.text
    }
}
