/*
 * Shows each goods image from the public items list, loaded through the supplied Glide manager.
 * Item count and binding both read that same list, so changing it needs a matching notify call
 * before the list redraws.
 */
package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import net.dravonix.ssmarket.feature.some.schoice.databinding.SchoiceRowMdPickItemBinding

/**
 * The S-choice MD-pick row's horizontal list (SChoiceMDPickViewHolder): one image a goods, a tap
 * handing the goods' position to [listener].
 */
class GoodsPickAdapter(
    private val glideManager: RequestManager,
    val items: ArrayList<StoreItem2>,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<GoodsPickAdapter.ItemHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    class ItemHolder(val binding: SchoiceRowMdPickItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(SchoiceRowMdPickItemBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        glideManager.load(items[position].imageUrl).into(holder.binding.ivImage)
        holder.binding.flItem.setOnClickListener {
            // The position is read when the tap happens rather than captured at bind, so it stays
            // correct after moves. A holder already removed reports NO_POSITION, and the tap is
            // dropped.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) listener.onItemClick(at)
        }
    }

    override fun getItemCount(): Int = items.size
}
