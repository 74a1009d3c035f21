/*
 * Shows the camera tile in the photo grid as a square cell sized for four columns. Binding only
 * attaches a click listener that reports onViewClick(0), so the tile shows no item data.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.photogrid.holder

import android.view.View
import x.RecyclerItem
import java.util.ArrayList
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderPhotoGridCameraBinding

class PhotoGridCameraViewHolder(itemView: View): ViewHolderGeneralAbstract<ViewholderPhotoGridCameraBinding>(itemView)
{

    /**
     * Width and height are equal, so the tile is square, and integer division drops any remainder;
     * e.g. with WIDTH_PIXEL 1080 and getDpToPx(13) returning 39, each side is (1080 - 39) / 4 =
     * 260.
     */
    init {
        // adjust height & width of view
        itemView.layoutParams.width  = (DeviceUtil.WIDTH_PIXEL - getDpToPx(13)) / 4
        itemView.layoutParams.height = (DeviceUtil.WIDTH_PIXEL - getDpToPx(13)) / 4
    }

    /**
     * The list and item are ignored, since the tile has nothing to display.
     */
    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        itemView.setOnClickListener {
            onViewClick(0)
        }
    }


}
