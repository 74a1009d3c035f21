package app.network

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The option-price sheet's rows: each option (colour / size) with its price in an editable field. Edits change
 * the sheet's working options; the price buttons ([onAdd]) add their amount to the row last focused.
 */
class OptionPriceItemsState(
    private val items: List<SelectedOption>,
    private val basePrice: Long,
    private val showDifference: Boolean,
    private val listener: OptionPriceListener,
) : RecyclerView.Adapter<OptionPriceItemsState.Holder>(), DomeUploadOptionPriceListener {

    interface OptionPriceListener {
        fun onListChanged()
        fun onFieldFocused(position: Int, editText: EditText)
    }

    private var focused = 0

    class Holder(val row: LinearLayout, val name: TextView, val price: EditText) : RecyclerView.ViewHolder(row) {
        var watcher: TextWatcher? = null
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val row = LinearLayout(parent.context).apply { orientation = LinearLayout.HORIZONTAL }
        val name = TextView(parent.context)
        val price = EditText(parent.context).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED }
        row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        row.addView(price, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        return Holder(row, name, price)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = listOf(item.color, item.size).filter { it.isNotEmpty() }.joinToString(" / ") +
            if (showDifference && item.price != basePrice) " (${item.price - basePrice})" else ""
        holder.watcher?.let(holder.price::removeTextChangedListener)
        holder.price.setText(item.price.toString())
        holder.price.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                focused = holder.bindingAdapterPosition
                listener.onFieldFocused(focused, view as EditText)
            }
        }
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val row = holder.bindingAdapterPosition
                if (row == RecyclerView.NO_POSITION) return
                items[row].price = s?.toString()?.toLongOrNull() ?: 0L
                listener.onListChanged()
            }
        }.also(holder.price::addTextChangedListener)
    }

    override fun onAdd(amount: Int) {
        items.getOrNull(focused)?.let { it.price += amount }
        notifyItemChanged(focused)
        listener.onListChanged()
    }

    /** Shows the rows again as the prices stand, so the ones below zero can be corrected. */
    override fun onError() = notifyDataSetChanged()
}
