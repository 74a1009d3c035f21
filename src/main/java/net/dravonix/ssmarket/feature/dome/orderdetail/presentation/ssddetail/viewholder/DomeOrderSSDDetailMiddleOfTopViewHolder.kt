/*
 * Binds one 620 row for each DialogConfig found in the view model's items and hands it to the
 * layout's data binding; unlike the other holders here it has no vm field, and the adapter sets
 * none.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.ssddetail.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.orderdetail.databinding.ViewholderDomeOrderSsdDetailMiddleOfTopBinding
import app.network.IDialogConfig as DialogConfig
import app.network.TypedValue2

class DomeOrderSSDDetailMiddleOfTopViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderDomeOrderSsdDetailMiddleOfTopBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<TypedValue2>,
        itemForRecycler: TypedValue2,
        position: Int
    ) {
        val dialogConfig = itemForRecycler.obj as DialogConfig
        binding.setDialogConfig(dialogConfig)
    }
}
