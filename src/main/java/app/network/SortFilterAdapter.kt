/*
 * Shows a list of SortFilter entries in a RecyclerView. Each row shows its label text, and
 * selected rows get a primary-coloured label and a visible check icon. The adapter holds the list
 * but never changes it or calls notify methods itself. The owner fills items, updates selection
 * after a click, and then refreshes the adapter.
 */
package app.network

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.feature.some.detailgoods.databinding.ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding
import net.dravonix.ssmarket.feature.some.detailgoods.presentation.SomeHomePageDetailsViewModel.SortFilter

class SortFilterAdapter(
    private val listener: SortFilterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, and changes here are not reported to the RecyclerView, so callers must
     * notify the adapter after editing it.
     */
    val items = ArrayList<SortFilter>()

    inner class SortFilterViewHolder(val binding: ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ViewholderSomeHomePageDetailsBottomSheetSortFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent
        )

        return SortFilterViewHolder(binding)
    }
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid because onCreateViewHolder only ever creates SortFilterViewHolder.
        val h = (holder as SortFilterViewHolder)
        val item = items[position]
        val b = h.binding

        // nameId is a string resource id, resolved against the row's context.
        b.tvText.text = b.root.context.getString(item.nameId)
        b.tvText.setTextColor(
            ContextCompat.getColor(
            b.root.context,
            if (item.isSelected) net.dravonix.designsystem.R.color.primary01
            else net.dravonix.designsystem.R.color.g100,
        ))

        // GONE rather than INVISIBLE, so unselected rows reserve no space for the icon.
        b.ivCheck.visibility = if (item.isSelected) View.VISIBLE else View.GONE

        // The listener receives the item bound at this point. Selection is not toggled here, so
        // the owner must update isSelected and rebind.
        b.root.setOnClickListener { listener.onSelected(item) }
    }

    interface SortFilterListener {
        fun onSelected(item: SortFilter)
    }
}
