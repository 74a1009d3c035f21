/*
 * A holder with an empty setDataOnView, so a row of its view type shows its inflated layout
 * unchanged on every bind.
 */
package net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder

import android.view.View

import androidx.databinding.ViewDataBinding

import x.RecyclerItem

class ViewHolderVoid(itemView: View) : ViewHolderGeneralAbstract<ViewDataBinding>(itemView) {
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {

    }
}
