package app.network

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.feature.some.schoice.databinding.SchoiceRowMdPickItemBinding

class GoodsPickAdapter(
    private val imageRequestManager: ImageRequestManager,
    val goods: List<StoreItem2>,
    private val onItemClickListener: OnItemClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one view type is created, so every holder reaching here is this class's ViewHolder.
        val holder = holder as ViewHolder
        val item = goods[position]

        imageRequestManager.load(AppUtils.imageUrl(item.imageUrl()))
            .apply(GlideOption.logoCenterCrop)
            .into(holder.binding.image)


        holder.binding.container.setOnClickListener {
            // Inside this lambda, this is the adapter, not the click listener.
            holder.onItemClick(this, holder)
        }

        CommonGoodsItemViewHolder.setDebugView(item, holder.binding.nameText)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SchoiceRowMdPickItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return goods.size
    }

    inner class ViewHolder(val binding: SchoiceRowMdPickItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is read when the click happens, not when the row is bound. Moves and
         * removals after binding are reflected, but it can be RecyclerView.NO_POSITION (-1) while
         * the row is being removed.
         */
        fun onItemClick(adapter: GoodsPickAdapter, holder: ViewHolder) {
            adapter.onItemClickListener?.apply {
                onItemClick(holder.adapterPosition)
            }
        }
    }

    interface OnItemClickListener {

        fun onItemClick(position: Int)
    }


}
