/*
 * Shows a horizontal row of store items as fixed-size Compose cells, plus one trailing "more" cell
 * whenever the row has items. setDataOfItems replaces the backing list and clearItems empties it,
 * and each then triggers a full refresh. onBindViewHolder maps the position just past the last
 * item to a null item, which setDataOnView draws as the "more" cell. Every cell sends its bound
 * position to the listener on click.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.horizontal.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.AppUtils
import app.network.StoreItem2
import app.network.StringCipher
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.horizontal.component.SomeVipAdHorizontalItemCompose
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.horizontal.component.SomeVipAdHorizontalItemMoreCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding

class SomeVipAdHorizontalRecyclerAdapter(
    context: Context,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<SomeVipAdHorizontalRecyclerAdapter.ViewHolderItem>() {
    private val _items: ArrayList<StoreItem2> = arrayListOf()
    /**
     * Read-only view of the same backing list, so it reflects later replacements and clears.
     */
    val items: List<StoreItem2>
        get() = _items

    private val inflater = LayoutInflater.from(context)

    interface OnItemClickListener {
        // Positions 0 to items.size - 1 are store items, and position items.size is the "more"
        // cell.
        fun onItemClick(position: Int)
    }

    inner class ViewHolderItem(val binding: ViewholderComposeContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // A null item renders the trailing "more" cell
        fun setDataOnView(item: StoreItem2?, position: Int = 0) {
            // Every cell, item or "more", is the same 70dp square with an 8dp right margin for
            // spacing.
            val w = AppUtils.dpToPx(70)
            val h = AppUtils.dpToPx(70)

            binding.cvItem.layoutParams.width = w
            binding.cvItem.layoutParams.height = h
            (binding.cvItem.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                0,
                AppUtils.dpToPx(8),
                0
            )

            // The click lambdas capture the position given at bind time.
            binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                if (item != null) {
                    SomeVipAdHorizontalItemCompose(
                        AppUtils.toDisplayText(item.title),
                        if (StringCipher.isDebugMode()) item.getDebugInfo() else "",
                        { listener.onItemClick(position) }
                    )
                } else {
                    SomeVipAdHorizontalItemMoreCompose(
                        onClick = { listener.onItemClick(position) }
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderItem {
        val binding = ViewholderComposeContainerBinding.inflate(inflater, parent, false)
        return ViewHolderItem(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderItem, position: Int) {
        // With 3 items the count is 4, so position 3 lands here and binds the "more" cell instead
        // of indexing past the end of the list.
        if (position == _items.size) {
            return viewHolder.setDataOnView(null, position)
        }


        viewHolder.setDataOnView(
            _items[position],
            position
        )
    }

    // One extra cell for the "more" item when the list is not empty
    override fun getItemCount(): Int {
        // An empty list gives 0, so no lone "more" cell appears.
        return if (_items.isEmpty()) 0 else _items.size + 1
    }

    fun setDataOfItems(result: List<StoreItem2>) {
        _items.clear()
        _items.addAll(result)
        // Refreshes all cells because the contents and the item count may both change.
        notifyDataSetChanged()
    }

    fun clearItems() {
        _items.clear()
        notifyDataSetChanged()
    }
}
