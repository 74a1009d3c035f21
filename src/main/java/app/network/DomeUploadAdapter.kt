/*
 * Shows the upload photos from the view model's image list as RecyclerView rows. While the list
 * holds fewer than maxImageCount items, an add-photo cell sits at position 0, so each adapter
 * position maps to list index position - 1; once the list is full, position and index are the
 * same. Binding gives each row its own listeners, and they pass taps back through the adapter's
 * private handlers to the optional ActionListener. A long press starts an ItemTouchHelper drag;
 * the helper's moves reach onItemMove, which swaps entries in mediaItems, and onEndDrag reports
 * the finished drag. The helper made in init has to be attached to a RecyclerView before any drag
 * can start.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import java.util.Collections
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.ItemTouchHelperAdapter
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.helper.SimpleItemTouchHelperCallback
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadNoPhotoBinding
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadPhotoItemBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel

class DomeUploadAdapter(
    private val context: Context,
    private val imageRequestManager: RequestManager,
    private val viewModel: DomeUploadViewModel,
    private val actionListener: ActionListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemTouchHelperAdapter {
    private val longClickEnabled = true

    /**
     * Read once at construction. Assigning a new list to this property does not notify the
     * adapter, and nothing here watches the view model for changes.
     */
    var mediaItems: ArrayList<DomeUploadItem> = viewModel.imageList()

    override fun onItemDismiss(position: Int) {}
    var itemTouchHelper: ItemTouchHelper? = null

    init {
        val helperCallback: ItemTouchHelper.Callback =
            SimpleItemTouchHelperCallback(this, true)
        // SimpleItemTouchHelperCallback is given this adapter as its ItemTouchHelperAdapter, so
        // move and drag events from the helper can reach onItemMove and onEndDrag.
        itemTouchHelper = ItemTouchHelper(helperCallback)
    }

    /**
     * Returns true on every path, including refused moves. Only a move between two in-range
     * entries that both have a non-empty imageUrl changes the list.
     */
    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        /* Prevent AddImage Item Grab */
        if (mediaItems.size < viewModel.maxImageCount() && (fromPosition == 0 || toPosition == 0)) {
            // While the add cell is shown, it can be neither dragged nor used as a drop target.
            return true
        }

        /* Get ItemIndex (without AddImageButton) */
        fun toItemIndex(position: Int) =
            if (mediaItems.size < viewModel.maxImageCount()) {
                // Example: with a maximum of 10 and 4 photos, the add cell is shown, so position 3
                // maps to index 2 and position 0 maps to -1.
                position - 1
            }
            else {
                position
            }

        val itemIndexFrom = toItemIndex(fromPosition)
        val itemIndexTo = toItemIndex(toPosition)

        // Guards against positions outside the list, such as the -1 that the add cell maps to.
        if (itemIndexFrom < 0 || itemIndexTo < 0 || itemIndexFrom >= mediaItems.size || itemIndexTo >= mediaItems.size) {
            return true
        }
        // Entries with an empty imageUrl stay fixed in place and also block other entries from
        // being swapped onto them.
        if (mediaItems[itemIndexFrom].imageUrl.isEmpty() || mediaItems[itemIndexTo].imageUrl.isEmpty()) {
            return true
        }

        // The list is swapped in place; the same ArrayList is returned by
        // viewModel.imageList(), so reordering shows through there only if that call hands
        // back its own instance.
        Collections.swap(mediaItems, itemIndexFrom, itemIndexTo)
        // Adapter positions are passed here rather than list indexes, because the rows on screen
        // still include the add cell.
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onStartDrag() {}

    /**
     * Called after all the onItemMove swaps of a drag, so the listener sees the final order.
     */
    override fun onEndDrag() {
        actionListener?.onItemMoved()
    }

    override fun getItemViewType(currentPos: Int): Int {
        // Type 0 is the add cell and type 1 is a photo; onCreateViewHolder chooses the binding by
        // these same two numbers.
        return if (mediaItems.size < viewModel.maxImageCount() && currentPos == 0) {
            0
        }
        else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            AddImageViewHolder(
                ViewholderDomeUploadNoPhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
        }
        else {
            PhotoViewHolder(
                ViewholderDomeUploadPhotoItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent
                )
            )
        }
    }

    fun onAddImageClicked() {
        AnalyticsLogger.logEvent("addImage")
        actionListener?.onAddPhotoClicked()
    }

    override fun getItemCount(): Int {
        // Example: with a maximum of 10, 4 photos give 5 rows, while 10 photos give exactly 10
        // rows because the add cell disappears.
        val addImageButtonCount = if (mediaItems.size < viewModel.maxImageCount()) 1 else 0
        return mediaItems.size + addImageButtonCount
    }

    override fun onBindViewHolder(
        parentViewHolder: RecyclerView.ViewHolder, position: Int
    ) {
        /* Get ItemIndex (without AddImageButton) */
        fun toItemIndex(position: Int) =
            if (mediaItems.size < viewModel.maxImageCount()) {
                position - 1
            }
            else {
                position
            }

        when (parentViewHolder) {
            /* AddImage Button */
            is AddImageViewHolder -> {
                /* Layout Margin */
                val clickTarget = parentViewHolder.binding.root
                val params = clickTarget.layoutParams
                val mlp: MarginLayoutParams? =
                    if (params is MarginLayoutParams) params else null
                // The margin is set only when the params support margins: 16dp on the left and 8dp
                // on the right.
                mlp?.setMargins(
                    AppUtils.dpToPx(16), 0, AppUtils.dpToPx(8), 0
                )

                /* ClickListener */
                clickTarget.setOnClickListener(ImageItemLongActionListener(this, position))
            }

            /* PhotoItem */
            is PhotoViewHolder -> {
                // Converts the adapter position to a list index with the same add-cell offset that
                // onItemMove uses.
                val itemIndex = toItemIndex(position)
                val targetItem = mediaItems[itemIndex]
                val binding = parentViewHolder.binding

                /* Layout Margin */
                val leftMargin = if (mediaItems.size < viewModel.maxImageCount() || itemIndex != 0) {
                    0
                } else {
                    AppUtils.dpToPx(16)
                }
                // Unlike the add cell's check, this cast is unchecked, so photo rows must have
                // margin-capable layout params.
                val layoutParams = parentViewHolder.itemView.layoutParams as MarginLayoutParams
                layoutParams.setMargins(leftMargin, 0, AppUtils.dpToPx(8), 0)

                /* Load Bitmap */
                imageRequestManager.load(targetItem.imageUrl)
                    .apply(
                        RequestOptions()
                            .transform(
                                MultiTransformation(
                                    CenterCrop(),
                                    RoundedCorners(AppUtils.dpToPx(6)),
                                ),
                            )
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .placeholder(R.drawable.bg_dome_upload_photo_rounded)
                    )
                    .into(binding.ivPhoto)
                // Clips the view to its outline so the rounded placeholder shape also applies to
                // the view itself.
                binding.ivPhoto.clipToOutline = true

                /* CoverBadge */
                if (itemIndex == 0) {
                    // The entry at list index 0 carries the cover badge. The else branch hides the
                    // badge again on recycled views.
                    binding.tvCoverBadge.visibility = View.VISIBLE
                    binding.tvCoverBadge.text = "대표"
                    binding.tvCoverBadge.setBackgroundResource(R.drawable.bg_upload_photo_cover_badge)
                }
                else {
                    binding.tvCoverBadge.visibility = View.GONE
                }

                /* CoverButton */
                binding.ivDelete.visibility = if (targetItem.imageUrl.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                /* Placeholder */
                binding.flCannotDeletableMessage.visibility = if (targetItem.imageUrl.isNotEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }

                /* ClickListener */
                /* 1. CoverButton */
                if (targetItem.imageUrl.isNotEmpty()) {
                    // The listener keeps the list index from bind time. Photos with an empty
                    // imageUrl get no listener, and their delete button is hidden.
                    binding.ivDelete.setOnClickListener(
                        ImageItemClickListener(this, itemIndex)
                    )
                }

                /* 2. LongPress Image */
                if (longClickEnabled) {
                    // Long press is the only way a drag starts. onPhotoLongClick decides whether
                    // one actually begins.
                    binding.ivPhoto.setOnLongClickListener(
                        ImageItemLongClickListener(this, parentViewHolder)
                    )
                }

                /* 3. Click Image */
                binding.ivPhoto.setOnClickListener(
                    ImageItemPositionClickListener(this, itemIndex)
                )

                /* Info Text */
                binding.tvDebug.visibility = View.GONE
                // Visibility is reset to GONE first so a recycled view does not keep the debug
                // text when the setting is off.
                // The developer setting that shows layout bounds also shows each photo's size and address.
                if (EncodedSettings().isLayoutBoundsShown()) {
                    binding.tvDebug.visibility = View.VISIBLE
                    binding.tvDebug.text = "${targetItem.count}\n${targetItem.imageUrl}"
                }
            }
        }
    }


    /*
     * Classes
     */

    /* ViewHolder - AddImage */
    inner class AddImageViewHolder internal constructor(
        val binding: ViewholderDomeUploadNoPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /* ViewHolder - Photo */
    inner class PhotoViewHolder internal constructor(
        val binding: ViewholderDomeUploadPhotoItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /** What the photo tab does with the list's taps and drags. */
    interface ActionListener {
        fun onAddPhotoClicked()
        fun onItemMoved()
        fun onDeletePhotoClicked(position: Int)
        /**
         * Has a default no-op body, so implementers may leave it out; the other three methods must
         * be implemented.
         */
        fun onPhotoClick(position: Int) = Unit
    }

    companion object


    /*
     * Listeners
     */

    private fun onCoverClick(position: Int) {
        // Handler for the delete button on each photo. It forwards the list index that was
        // captured when the row was bound.
        actionListener?.onDeletePhotoClicked(position)
    }

    private fun onPhotoClick(position: Int) {
        actionListener?.onPhotoClick(position)
    }

    private fun onPhotoLongClick(photoViewHolder: PhotoViewHolder): Boolean {
        // A drag starts only when itemCount is at least 3, and that count includes the add cell.
        // Example: one photo plus the add cell gives 2 rows, so nothing happens. The long-press
        // callback is sent only if the listener also implements PhotoItemListener.
        if (itemCount >= 3 && itemTouchHelper != null) {
            itemTouchHelper?.startDrag(photoViewHolder)
            (actionListener as? PhotoItemListener)?.onItemLongPressed()
        }
        // Returns false, so the long press is not reported as consumed.
        return false
    }


    /*
     * ClickListeners
     */

    inner class ImageItemLongActionListener internal constructor(
        private val adapter: DomeUploadAdapter,
        private val position: Int
    ) : View.OnClickListener {
        /**
         * The position field is not read; every add cell opens the same add-photo flow.
         */
        override fun onClick(v: View) {
            adapter.onAddImageClicked()
        }
    }

    inner class ImageItemClickListener internal constructor(
        private val adapter: DomeUploadAdapter,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The button on a photo: the photo tab deletes the photo at this position.
            adapter.onCoverClick(position)
        }
    }

    inner class ImageItemPositionClickListener internal constructor(
        private val adapter: DomeUploadAdapter,
        private val position: Int
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            adapter.onPhotoClick(position)
        }
    }

    inner class ImageItemLongClickListener internal constructor(
        private val adapter: DomeUploadAdapter,
        private val photoViewHolder: PhotoViewHolder
    ) : View.OnLongClickListener {
        override fun onLongClick(v: View): Boolean {
            return adapter.onPhotoLongClick(photoViewHolder)
        }
    }
}
