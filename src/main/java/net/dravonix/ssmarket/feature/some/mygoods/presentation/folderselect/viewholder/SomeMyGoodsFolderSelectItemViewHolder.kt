/*
 * Fills one folder row from its ItemWrapper. The wrapper's object is cast to
 * FolderHeader.FolderItem, so the adapter must wrap only folder items under this row's type, or
 * binding throws ClassCastException. The row shows the name, a rounded thumbnail loaded by Glide
 * and the formatted item count. A tap on the row is passed on through onViewClick.
 */
package net.dravonix.ssmarket.feature.some.mygoods.presentation.folderselect.viewholder

import android.view.View

import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getCommaNumber
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeAddMyGoodsItemBinding

import x.FolderHeader
import x.ItemWrapper
import net.dravonix.ssmarket.R

class SomeMyGoodsFolderSelectItemViewHolder(
    itemView : View
) : ViewHolderGeneralAbstract<SomeAddMyGoodsItemBinding>(itemView) {

    override fun setDataOnView(list: ArrayList<ItemWrapper>, data: ItemWrapper, position: Int) {
        with (binding) {
            val item = data.obj as FolderHeader.FolderItem
            nameText.text = item.name

            // MultiTransformation applies its steps in order, so the corners are rounded on the
            // already center-cropped bitmap. The 8 dp radius is converted to pixels, so the
            // rounding looks the same on any screen density. The placeholder drawable shows until
            // the resized image has loaded.
            glideManager.load(item.thumbnail.toResizedImageUrl200x200()).apply(
                RequestOptions().transform(
                    MultiTransformation(CenterCrop(), RoundedCorners(8.getDpToPx()))
                ).format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(R.drawable.img_folderempty_gray_300_56_n)
            ).into(thumbnailImage)

            itemCountText.text = item.itemCount.getCommaNumber()

            // The whole row layout is the click target, and 0 is the only value this holder passes
            // to onViewClick.
            itemLayout.setOnClickListener {
                onViewClick(0)
            }
        }
    }
}
