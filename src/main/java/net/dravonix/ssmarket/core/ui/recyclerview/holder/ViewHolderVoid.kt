/*
 * Holder that binds nothing, so rows using it keep whatever their inflated layout already shows.
 */
package net.dravonix.ssmarket.core.ui.recyclerview.holder

import android.view.View
import androidx.databinding.ViewDataBinding
import x.RecyclerItem

class ViewHolderVoid(itemView: View) : ViewHolderGeneralAbstract<ViewDataBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {

    }
}
