/*
 * Binds the top-store row by handing the holder's view model to its data binding; layout
 * expressions do the rendering and the row item is ignored.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder

import android.view.View
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailTopStoreBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class DomeOrderDetailTopStoreViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeOrderDetailTopStoreBinding>(itemView) {
    /**
     * Assign before binding, because setDataOnView passes whatever is here, including null, to the
     * binding.
     */
    var vm: DomeOrderDetailViewModel? = null

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        binding.setViewModel(vm)
    }
}
