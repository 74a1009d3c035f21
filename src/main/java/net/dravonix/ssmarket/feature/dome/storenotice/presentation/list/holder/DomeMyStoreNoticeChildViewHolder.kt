/*
 * Shows one child row of the store notice list by casting the recycler item's payload to
 * StoreNoticeChild and putting its content text into the row; it sets no click handling.
 */
package net.dravonix.ssmarket.feature.dome.storenotice.presentation.list.holder

import android.view.View
import x.RecyclerItem
import composeRuntime.StoreNoticeChild
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.storenotice.databinding.NoticeListChildRowBinding

class DomeMyStoreNoticeChildViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<NoticeListChildRowBinding>(itemView) {
    override fun setDataOnView(datas: ArrayList<RecyclerItem>, itemForRecyclerItem: RecyclerItem, position: Int) {
        val binding = binding
        // The cast throws if this holder is given any other payload type, so the adapter must pair
        // it only with StoreNoticeChild items.
        val item = itemForRecyclerItem.obj as StoreNoticeChild
        binding.tvContent.text = item.content
    }
}
