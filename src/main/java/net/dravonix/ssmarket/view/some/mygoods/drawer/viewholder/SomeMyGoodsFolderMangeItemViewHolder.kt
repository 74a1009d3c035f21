/*
 * Binds one folder row: it shows the name and loads the thumbnail through glideManager from its
 * 200x200 URL, center-cropped with 8dp rounded corners and a placeholder until the image is ready.
 * A touch on the move handle starts a drag through the DragListener the adapter supplies. Taps on
 * the remove icon and on the name area go to onViewClick with the event codes in the companion.
 * dragListener must be assigned before the handle is touched.
 */
package net.dravonix.ssmarket.view.some.mygoods.drawer.viewholder

import android.view.MotionEvent
import android.view.View
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsFolderManageItemBinding
import net.dravonix.ssmarket.view.some.mygoods.drawer.adapter.SomeMyGoodsFolderMangeAdapter
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.DecodeFormat
import x.FolderHeader.FolderItem
import com.bumptech.glide.request.RequestOptions
import x.ItemWrapper
import com.bumptech.glide.load.MultiTransformation
import net.dravonix.ssmarket.R
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class SomeMyGoodsFolderMangeItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeMyGoodsFolderManageItemBinding>(itemView) {

    /**
     * lateinit; SomeMyGoodsFolderMangeAdapter assigns it in onPreBindViewHolder.
     */
    lateinit var dragListener: SomeMyGoodsFolderMangeAdapter.DragListener

    override fun setDataOnView(
        data: ArrayList<ItemWrapper>,
        itemWrapper: ItemWrapper,
        position: Int
    ) {
        // Throws ClassCastException if the row does not hold a FolderItem.
        val folderItem = itemWrapper.obj as FolderItem

        binding.tvFolderName.text = folderItem.name
        glideManager.load(folderItem.thumbnail.toResizedImageUrl200x200())
            .apply(
                RequestOptions()
                    .transform(MultiTransformation(CenterCrop(), RoundedCorners(getDpToPx(8))))
                    .format(DecodeFormat.PREFER_ARGB_8888)
                    .placeholder(R.drawable.img_folderempty_gray_300_56_n)
            )
            .into(binding.ivImage)
    }

    override fun initBinding() {
        // Returning true consumes every touch event on the handle. The drag starts on ACTION_DOWN,
        // so a plain press begins it with no long press.
        binding.ivMove.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dragListener.onDragStart(this)
            }
            true
        }
        binding.ivRemove.setOnClickListener {
            onViewClick(EVENT_DELETE_FOLDER)
        }
        binding.flFolderName.setOnClickListener {
            onViewClick(EVENT_EDIT_FOLDER_NAME)
        }
    }

    companion object {
        /**
         * Distinct codes that tell the receiver of onViewClick which control was tapped.
         */
        const val EVENT_DELETE_FOLDER = 423
        const val EVENT_EDIT_FOLDER_NAME = 424
    }
}
