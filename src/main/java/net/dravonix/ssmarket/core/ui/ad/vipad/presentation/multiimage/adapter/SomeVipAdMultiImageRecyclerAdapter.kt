/*
 * Shows StoreItem2 entries as Compose cells inside fixed-size containers, followed by one extra
 * "more" cell built from vipAdItem. setDataOfItems replaces the entries and the StoreTradeInfo,
 * then notifyDataSetChanged triggers rebinding. During rebinding, onBindViewHolder passes each
 * entry to ViewHolderItem.setDataOnView, and null for the last position. Taps on either kind of
 * cell reach OnItemClickListener with the position captured at bind time.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.DispatchSeed
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.multiimage.component.SomeVipAdMultiImageItemCompose
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.component.SomeVipAdSlideItemMoreCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import app.network.AppUtils
import app.network.StoreItem2
import app.network.StoreTradeInfo
import app.network.StringCipher

class SomeVipAdMultiImageRecyclerAdapter(
    context: Context,
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<SomeVipAdMultiImageRecyclerAdapter.ViewHolderItem>() {
    /**
     * The adapter owns this list. Only setDataOfItems and clearItems notify the adapter, so code
     * that changes items directly must notify it too.
     */
    val items: ArrayList<StoreItem2> = ArrayList()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read when the more cell composes, as its text's single format argument. It is a
     * default-constructed StoreTradeInfo until setDataOfItems runs.
     */
    var vipAdItem: StoreTradeInfo = StoreTradeInfo()

    interface OnItemClickListener {
        // When the more cell is tapped, position equals items.size, so implementations must not
        // index items with it unchecked.
        fun onItemClick(position: Int)
    }

    inner class ViewHolderItem(
        val binding: ViewholderComposeContainerBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /** A null [item] renders the trailing "more" cell. */
        fun setDataOnView(item: StoreItem2?, position: Int) {
            // Each bind sets the container to 142 by 233 dp with a 12 dp right margin, converted
            // by AppUtils.dpToPx. The cast throws ClassCastException if the parent's layout params
            // lack margins.
            binding.cvItem.layoutParams.width = AppUtils.dpToPx(142)
            binding.cvItem.layoutParams.height = AppUtils.dpToPx(233)
            val layoutParams = binding.cvItem.layoutParams
            (layoutParams as ViewGroup.MarginLayoutParams).setMargins(0, 0, AppUtils.dpToPx(12), 0)
            binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                if (item != null) {
                    val labels = item.imageUrlList
                    val titleText = item.imageUrl
                    val subtitleText = item.name
                    val price = item.price
                    // getDebugInfo runs only when StringCipher.enabled() returns true.
                    val debugInfo = if (StringCipher.enabled()) item.getDebugInfo() else ""
                    SomeVipAdMultiImageItemCompose(labels, titleText, subtitleText, price, debugInfo) {
                        listener.onItemClick(position)
                    }
                } else {
                    // The four DispatchSeed.next() calls run in the order firstId, secondId,
                    // thirdId, then the inline one. Reordering them changes which value reaches
                    // which argument, and the cast throws if formatString returns a non-String.
                    val formatArgs = arrayOf<Any>(vipAdItem)
                    val firstId = DispatchSeed.next()
                    val secondId = DispatchSeed.next()
                    val thirdId = DispatchSeed.next()
                    val moreText = StoreTradeInfo.formatString(
                        firstId,
                        DispatchSeed.next(),
                        formatArgs,
                        thirdId,
                        secondId,
                        1403585463,
                        -1403585463,
                    ) as String
                    SomeVipAdSlideItemMoreCompose(moreText) {
                        listener.onItemClick(position)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItem {
        val binding = ViewholderComposeContainerBinding.inflate(inflater, parent, false)
        return ViewHolderItem(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderItem, position: Int) {
        // Example: with 3 items, getItemCount is 4. Positions 0 to 2 bind items[0] to items[2],
        // and position 3 equals items.size, so it binds the more cell.
        if (position == items.size) {
            viewHolder.setDataOnView(null, position)
            return
        }
        viewHolder.setDataOnView(items[position], position)
    }

    // One extra position for the trailing "more" cell when there are items.
    override fun getItemCount(): Int {
        // An empty list gives no cells at all, so the more cell never appears alone.
        if (items.isEmpty()) {
            return 0
        }
        return items.size + 1
    }

    fun setDataOfItems(result: ArrayList<StoreItem2>, vipAdItem: StoreTradeInfo) {
        // Stored before notifyDataSetChanged, so the rebound more cell formats the new value.
        this.vipAdItem = vipAdItem
        // Clearing before addAll makes this a full replacement. Later edits to result do not reach
        // the adapter's list.
        items.clear()
        items.addAll(result)
        notifyDataSetChanged()
    }

    fun clearItems() {
        // vipAdItem is kept, and getItemCount drops to 0, which removes the more cell as well.
        items.clear()
        notifyDataSetChanged()
    }
}
