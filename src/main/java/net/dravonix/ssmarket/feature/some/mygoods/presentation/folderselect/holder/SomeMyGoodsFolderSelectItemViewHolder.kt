/*
 * Binds one row in the folder picker. It shows the folder name, a rounded thumbnail resized to
 * 200x200, and the item count formatted by getCommaNumber. A tap anywhere on the container is
 * reported as onViewClick(0), and the holder keeps no selection state of its own.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.holder

import android.view.View
import java.util.ArrayList
import shared.CenterCropTransform
import shared.FolderSelectModel
import shared.MultiTransform
import shared.MyGoodsImages
import shared.PixelFormat
import x.RecyclerItem
import shared.RoundedCornersTransform
import shared.RoundedRequestOptions
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeAddMyGoodsItemBinding

class SomeMyGoodsFolderSelectItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeAddMyGoodsItemBinding>(itemView) {

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        val item = (itemForRecycler.obj as FolderSelectModel.Item)

        binding.folderName.text = item.folderName

        // Center crop runs before rounding, so the corners are cut from the already cropped image.
        // The 8 dp radius is converted to pixels on every bind. The gray empty-folder drawable is
        // set as the placeholder for the thumbnail.
        glideManager.load(item.imageUrl.toResizedImageUrl200x200())
            .withOptions(
                RoundedRequestOptions()
                    .transform(
                        MultiTransform(CenterCropTransform(),RoundedCornersTransform(8.getDpToPx())),
                        overrideTransform = true
                    )
                    .format(PixelFormat.PREFER_ARGB_8888)
                    .placeholder(MyGoodsImages.Drawables.img_folderempty_gray_300_56_n)
            )
            .into(binding.thumbnail)
        binding.count.text = item.count.getCommaNumber()

        binding.container.setOnClickListener { onViewClick(0) }
    }
}
