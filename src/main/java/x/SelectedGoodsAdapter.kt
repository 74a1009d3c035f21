package x

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.inquirystock.databinding.ViewholderSomeSelectGoodsInquiryStockHItemBinding

/**
 * The row of goods picked for a stock inquiry, in the order picked, each with a close button.
 * Written from its caller, SomeSelectGoodsInquiryStockActivity: [add] refuses goods already
 * picked; the close button hands the goods to [Listener.onSelectedItemRemoved], and the screen
 * then removes them ([remove]) and unchecks them in its list.
 */
class SelectedGoodsAdapter(
    private val context: Context,
    val selectedItems: ArrayList<InquiryStockGoodsResponse.Item>,
    private val listener: Listener,
) : RecyclerView.Adapter<SelectedGoodsAdapter.ViewHolder>() {

    interface Listener {
        fun onSelectedItemRemoved(item: InquiryStockGoodsResponse.Item)
    }

    class ViewHolder(val binding: ViewholderSomeSelectGoodsInquiryStockHItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Adds [item] at the end of the row; false when it is already there. */
    fun add(item: InquiryStockGoodsResponse.Item): Boolean {
        if (selectedItems.any { it.wgIdx == item.wgIdx }) {
            return false
        }
        selectedItems.add(item)
        notifyItemInserted(selectedItems.size - 1)
        return true
    }

    fun remove(item: InquiryStockGoodsResponse.Item) {
        val index = selectedItems.indexOfFirst { it.wgIdx == item.wgIdx }
        if (index >= 0) {
            selectedItems.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun getItemCount(): Int = selectedItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ViewholderSomeSelectGoodsInquiryStockHItemBinding.inflate(LayoutInflater.from(context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = selectedItems[position]
        Glide.with(context).load(item.imageUrl.toResizedImageUrl200x200()).into(holder.binding.ivContents)
        holder.binding.ivClose.setOnClickListener {
            listener.onSelectedItemRemoved(item)
        }
    }
}
