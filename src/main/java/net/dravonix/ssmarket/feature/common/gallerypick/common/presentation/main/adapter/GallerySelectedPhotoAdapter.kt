/*
 * Shows the user's selected gallery photos as a reorderable list of rounded thumbnails, working
 * directly on the list read from GalleryPickViewModel.ldSelectedListBasic. A long press marks one
 * item as focused and starts a drag through itemTouchHelper. Each move step swaps the two items
 * and their numBasic values, then tells the listener. When the drag ends, every row is rebound.
 * Taps and the delete icon are only forwarded to MyListener, since the adapter never removes items
 * itself.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.yalantis.ucrop.custom.AlbumFile

import java.util.Collections

import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.SimpleItemTouchHelperCallback
import net.dravonix.ssmarket.feature.common.gallerypick.common.databinding.ViewholderSelectedPhotoListItemBinding
import net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main.GalleryPickViewModel

import app.network.AppUtils
import app.network.value

class GallerySelectedPhotoAdapter(
    vm: GalleryPickViewModel,
    private val glideManager: RequestManager,
    private val listener: MyListener?
) : RecyclerView.Adapter<GallerySelectedPhotoAdapter.ViewHolderRelatedProduct>(),
    ItemTouchHelperAdapter {

    /**
     * All callbacks are optional: with a null listener, dragging and swapping still work, but
     * clicks, deletions and moves go unreported.
     */
    interface MyListener {
        fun onStartDrag(item: AlbumFile)
        fun onClick(item: AlbumFile)
        fun onDelete(item: AlbumFile)
        fun onMove()
    }

    /**
     * Mutated in place by drags and long presses, and bind and move positions index straight into
     * it, so any outside change needs a matching notify call.
     */
    val dataOfItems: ArrayList<AlbumFile> = vm.ldSelectedListBasic.value()

    /**
     * startDrag below has effect only once this helper is attached to a RecyclerView, which this
     * class does not do.
     */
    val itemTouchHelper = ItemTouchHelper(
        SimpleItemTouchHelperCallback(
            this, true
        )
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderRelatedProduct =
        ViewHolderRelatedProduct(
            ViewholderSelectedPhotoListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )

    override fun onBindViewHolder(viewHolder: ViewHolderRelatedProduct, position: Int) =
        viewHolder.setDataOnView(dataOfItems[position])

    override fun getItemCount(): Int {
        return dataOfItems.size
    }

    /**
     * Swipe-to-dismiss does nothing here; deletion goes through MyListener.onDelete instead.
     */
    override fun onItemDismiss(position: Int) {
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition == RecyclerView.NO_POSITION || toPosition == RecyclerView.NO_POSITION) {
            return true
        }

        // Swap the selection order numbers along with the items
        val fromItem = dataOfItems[fromPosition]
        val toItem = dataOfItems[toPosition]
        // Numbers stay tied to positions: if A at 0 has 1 and B at 1 has 2, after the move B sits
        // at 0 with 1 and A at 1 with 2.
        val tempNum = fromItem.numBasic
        fromItem.numBasic = toItem.numBasic
        toItem.numBasic = tempNum

        Collections.swap(dataOfItems, fromPosition, toPosition)
        // A move notification rather than a full refresh lets the dragged holder keep its view
        // while the gesture continues.
        notifyItemMoved(fromPosition, toPosition)
        listener?.onMove()
        return true
    }

    override fun onStartDrag() {

    }

    override fun onEndDrag() {
        try {
            // The long press changed isFocusedBasic on every item without notifying, so this full
            // rebind is what redraws each frame's selection state.
            notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    inner class ViewHolderRelatedProduct(val binding: ViewholderSelectedPhotoListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun setDataOnView(item: AlbumFile) {
            glideManager
                .load(item.uri)
                .apply(
                    RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).transform(
                        MultiTransformation(CenterCrop(), RoundedCorners(AppUtils.dpToPx(4)))
                    )
                )
                .into(binding.ivCircle)
            binding.vFrame.isSelected = item.isFocusedBasic
            binding.ivDelete.setOnClickListener {
                listener?.onDelete(item)
            }
            itemView.setOnLongClickListener {
                // Focus only the pressed item, then start dragging it
                dataOfItems.forEach {
                    it.isFocusedBasic = it == item
                }
                // Frames of the other items are not redrawn here; onEndDrag's rebind shows the new
                // focus.
                itemTouchHelper.startDrag(this)

                listener?.onStartDrag(item)
                return@setOnLongClickListener false
            }
            itemView.setOnClickListener { listener?.onClick(item) }
        }

    }
}
