package net.dravonix.ssmarket.feature.some.storenotice.presentation.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.storenotice.databinding.NoticeListChildRowNewBinding

import app.network.Tag3
import x.RecyclerItem

class NoticeChildViewHolder(
  itemView: View
) : ViewHolderGeneralAbstract<NoticeListChildRowNewBinding>(itemView) {

  override fun setDataOnView(
    items: ArrayList<RecyclerItem>,
    itemForRecycler: RecyclerItem,
    position: Int
  ) {
    val binding = this.binding
    // Only items of type 503 reach this holder, and the adapter always wraps a Tag3 for
    // them.
    val p = itemForRecycler.data as Tag3

    binding.tvNoticeContent.text = p.message
  }
}
