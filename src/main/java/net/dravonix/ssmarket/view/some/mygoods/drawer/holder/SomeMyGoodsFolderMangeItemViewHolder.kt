/*
 * Binds one folder row in a folder-management list, showing the folder's name and a rounded,
 * center-cropped thumbnail. Touching the drag handle starts a drag through the adapter's listener,
 * and the delete and rename buttons report taps through onViewClick with the event codes below.
 * dragListener must be assigned before the handle is first touched.
 */
package net.dravonix.ssmarket.view.some.mygoods.drawer.holder

import android.view.MotionEvent
import android.view.View
import composeRuntime.CenterCropTransformation
import composeRuntime.CommonR
import composeRuntime.ImageDecodeFormat
import composeRuntime.ImageRequestOptions
import composeRuntime.MultiImageTransformation
import composeRuntime.MyGoodsFolderQuery
import x.RecyclerItem
import composeRuntime.RoundedCornersTransformation
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.mygoods.databinding.SomeMyGoodsFolderManageItemBinding
import net.dravonix.ssmarket.view.some.mygoods.drawer.adapter.SomeMyGoodsFolderMangeAdapter

/**
 * 폴더관리용 viewHolder
 */
class SomeMyGoodsFolderMangeItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeMyGoodsFolderManageItemBinding>(itemView) {

    companion object {
        /**
         * These codes are passed to onViewClick so the receiver can tell a rename tap from a
         * delete tap.
         */
        const val EVENT_EDIT_FOLDER_NAME = 424
        const val EVENT_DELETE_FOLDER = 423
    }

    /**
     * lateinit, so touching the handle before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dragListener: SomeMyGoodsFolderMangeAdapter.OnStartDragListener

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int
    ) {
        // The row's obj must be a MyGoodsFolderQuery.Folder, or this cast throws
        // ClassCastException.
        val item = itemForRecycler.obj as MyGoodsFolderQuery.Folder
        binding.apply {
            this.tvFoldername.text = item.folderName()
            // Center-crop runs first, then the corners are rounded by 8dp converted to pixels; the
            // gray empty-folder drawable shows while the image loads.
            val options = ImageRequestOptions().transform(
                MultiImageTransformation(
                    CenterCropTransformation(),
                    RoundedCornersTransformation(getDpToPx(8))
                ), true
            ).decodeFormat(ImageDecodeFormat.PREFER_ARGB_8888)
                .placeholder(CommonR.drawable.img_folderempty_gray_300_56_n)
            // The thumbnail URL is rewritten to its 200x200 resized form before it is loaded.
            getGlideManager().load(toResizedImageUrl200x200(item.thumbnailUrl()))
                .applyOptions(options).into(folderImg)
        }
    }

    override fun initBinding() {
        binding.apply {
            // 누르는 순간 드래그 시작
            this.dragHandle.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dragListener.onStartDrag(this@SomeMyGoodsFolderMangeItemViewHolder)
                }
                // Returning true consumes every touch event on the handle, not only ACTION_DOWN.
                true
            }

            this.btnDeleteFolder.setOnClickListener {
                onViewClick(EVENT_DELETE_FOLDER)
            }

            this.btnEditFolderName.setOnClickListener {
                onViewClick(EVENT_EDIT_FOLDER_NAME)
            }
        }
    }
}
