/*
 * Binds the middle-of-top row by casting the row item's payload to the dialog config type and
 * handing it to the data binding, whose layout expressions render it.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.viewholder

import android.view.View
import app.network.IDialogConfig as DialogConfig
import app.network.TypedValue2
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderDetailMiddleOfTopBinding
import net.dravonix.ssmarket.feature.dome.orderdetail.presentation.detail.DomeOrderDetailViewModel

class DomeOrderDetailMiddleOfTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeOrderDetailMiddleOfTopBinding>(itemView) {
    var vm: DomeOrderDetailViewModel? = null

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The cast fails with an exception unless obj is a DialogConfig, so only config items may
        // reach this holder.
        binding.setDialogConfig(itemForRecycler.obj as DialogConfig)
    }
}
