/*
 * Shows the camera cell at the start of the photo grid as a square a quarter of the screen width
 * less dpToPx(13), and calls onViewClick(0) when it is tapped.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.viewholder

import android.view.View

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderPhotoGridCameraBinding

import app.network.AppUtils
import app.network.TypedValue2
import app.network.ValueRegistry

class PhotoGridCameraViewHolder(itemView: View) : ViewHolderGeneralAbstract<ViewholderPhotoGridCameraBinding>(itemView) {
    init {
        // Integer division: if screenWidth is 1080 and dpToPx(13) is 39, each side is 1041 / 4 =
        // 260.
        itemView.layoutParams.width = (ValueRegistry.screenWidth - AppUtils.dpToPx(13)) / 4
        itemView.layoutParams.height = (ValueRegistry.screenWidth - AppUtils.dpToPx(13)) / 4
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // The listener is set again on each bind; the passed items and position are not used.
        itemView.setOnClickListener {
            onViewClick(0)
        }
    }
}
