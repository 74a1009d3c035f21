/*
 * Shows GoodsDetailOption rows in a RecyclerView, each with its caption and formatted price. The
 * price is struck through when the option is sold out. The adapter reads the list from options on
 * every count and bind call, so positions index that list directly.
 */
package app.network

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kotlin.collections.emptyList
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.feature.common.goodsdetail.databinding.DomeGoodDetailOptionPriceItemBinding

class OptionPriceAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var options: List<GoodsDetailOption> = emptyList()

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        var binding = DomeGoodDetailOptionPriceItemBinding.inflate(
            LayoutInflater.from(p0.context),
            p0
        )

        return OptionPriceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates OptionPriceViewHolder.
     */
    override fun onBindViewHolder(
        p0: RecyclerView.ViewHolder,
        p1: Int
    ) {
        (p0 as OptionPriceViewHolder).bind(options[p1])
    }

    inner class OptionPriceViewHolder(val binding: DomeGoodDetailOptionPriceItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(option: GoodsDetailOption) {
            binding.setSelected(option.isSoldOut)
            binding.textView2.text = option.caption
            binding.textView3.text = option.price.exchangedText()

            // Both branches are needed because holders are recycled: a row reused from a sold-out
            // option would otherwise keep the strike-through flag on an available one.
            if (option.isSoldOut) {
                binding.textView3.paintFlags = binding.textView3.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.textView3.paintFlags = binding.textView3.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            }
        }
    }
}
