package app.network

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import java.util.Collections
import net.dravonix.ssmarket.feature.dome.upload.databinding.ViewholderDomeUploadFavoriteColorEditColorBinding

/**
 * The favourite-colour edit list (FavoriteEditContent): one row per favourite colour with its chip, its editable
 * name (the colour's own name as the hint), a clear button and a drag handle; rows are reordered by dragging the
 * handle (DragSwipeCallback calls [matches] with the two positions). Every change is handed to [consumer] as the
 * whole list. Written from its callers (FavoriteEditContent, DragSwipeCallback and the row listeners
 * FavoriteColorClickListener, FavoriteColorFocusListener, FavoriteColorTouchListener).
 */
class FavoriteColorAdapter : RecyclerView.Adapter<FavoriteColorAdapter.ColorHolder>(), PairComparator {

    var items: List<ColorEntry> = emptyList()
    var consumer: ((List<ColorEntry>) -> Unit)? = null
    var touchHelper: ItemTouchHelper? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorHolder =
        ColorHolder(this, ViewholderDomeUploadFavoriteColorEditColorBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ColorHolder, position: Int) {
        val entry = items[position]
        with(holder.binding) {
            etColorName.hint = entry.colorName
            etColorName.setText(entry.name)
            Glide.with(ivColorChip).load(entry.colorUrl).into(ivColorChip)
        }
    }

    /** A row dragged from [from] to [to]. */
    override fun matches(from: Int, to: Int): Boolean {
        if (from !in items.indices || to !in items.indices) return false
        items = items.toMutableList().also { Collections.swap(it, from, to) }
        notifyItemMoved(from, to)
        consumer?.invoke(items)
        return true
    }

    private fun rename(position: Int, name: String) {
        if (position !in items.indices || items[position].name == name) return
        items = items.toMutableList().also { it[position] = it[position].copy(name = name) }
        consumer?.invoke(items)
    }

    class ColorHolder(
        val adapter: FavoriteColorAdapter,
        val binding: ViewholderDomeUploadFavoriteColorEditColorBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivClearButton.setOnClickListener(FavoriteColorClickListener(this))
            binding.etColorName.onFocusChangeListener = FavoriteColorFocusListener(binding.etColorName, this)
            binding.ivPositionController.setOnTouchListener(FavoriteColorTouchListener(adapter, this))
        }

        companion object {
            /** The clear button empties the name (the colour's own name shows as the hint). */
            @JvmStatic
            fun handleClick(holder: ColorHolder) {
                holder.binding.etColorName.setText("")
                holder.adapter.rename(holder.bindingAdapterPosition, "")
            }

            /** A name is kept when its field loses focus. */
            @JvmStatic
            fun handleFocusChange(editText: EditText, holder: ColorHolder, hasFocus: Boolean) {
                if (!hasFocus) holder.adapter.rename(holder.bindingAdapterPosition, editText.text.toString().trim())
            }

            /** Touching the handle starts the drag. */
            @JvmStatic
            fun handleTouch(adapter: FavoriteColorAdapter, holder: ColorHolder, event: MotionEvent): Boolean {
                if (event.actionMasked == MotionEvent.ACTION_DOWN) adapter.touchHelper?.startDrag(holder)
                return false
            }
        }
    }
}
