/*
 * Shows a list of StoreItem2 entries as fixed-size Compose cards, followed by one extra trailing
 * "more" card. Callers fill the list with setDataOfItems, which also stores the StoreTradeInfo
 * that the more card's message is built from, or empty it with clearItems. Both calls redraw the
 * whole list. Binding sends the slot at items.size to the more card with a null item. Clicks on
 * either kind of card pass the adapter position to OnItemClickListener.
 */
package net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.datatransport.R
import app.network.AppUtils
import app.network.StoreItem2
import app.network.StoreTradeInfo
import app.network.StringCipher
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.component.SomeVipAdSlideItemCompose
import net.dravonix.ssmarket.core.ui.ad.vipad.presentation.slide.component.SomeVipAdSlideItemMoreCompose
import net.dravonix.ssmarket.core.ui.commonviewholder.util.getDebugInfo
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding

class SomeVipAdSlideRecyclerAdapter(
    context: Context, private val listener: OnItemClickListener
) : RecyclerView.Adapter<SomeVipAdSlideRecyclerAdapter.ViewHolderItem>() {

    /**
     * Holds only the regular cards; the more card has no entry here.
     */
    val items = arrayListOf<StoreItem2>()
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Read each time the more card is composed, so setDataOfItems must set it before that card
     * binds; until then it is an empty StoreTradeInfo.
     */
    var vipAdItem: StoreTradeInfo = StoreTradeInfo()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItem {
        val binding =
            ViewholderComposeContainerBinding.inflate(inflater, parent, false)
        return ViewHolderItem(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderItem, position: Int) {
        // With 3 items, positions 0 to 2 bind items and position 3 is the extra slot added by
        // getItemCount.
        if (position == items.size) { // 더보기
            viewHolder.setDataOnView(null, position)
        } else {
            viewHolder.setDataOnView(items[position], position)
        }
    }

    override fun getItemCount(): Int {
        // An empty list shows nothing, not even the more card.
        if (items.isEmpty()) return 0
        return items.size + 1
    }

    fun setDataOfItems(result: ArrayList<StoreItem2>, vipAdItem: StoreTradeInfo) {
        // Assigned before notifying so the rebound more card uses the new value.
        this.vipAdItem = vipAdItem
        items.clear()
        items.addAll(result)
        // Full refresh with no diffing, so every visible holder rebinds.
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolderItem(val binding: ViewholderComposeContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * A null item selects the more card, and position is captured into the click lambdas.
         */
        fun setDataOnView(item: StoreItem2?, position: Int) {
            // SOME VIP 광고 아이템 / 더보기
            binding.cvItem.layoutParams.width = AppUtils.dpToPx(142)
            // The cast below throws ClassCastException if the parent gives cvItem layout params
            // without margins.
            binding.cvItem.layoutParams.height = AppUtils.dpToPx(233)
            (binding.cvItem.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                0,
                0,
                AppUtils.dpToPx(12),
                0
            )

            binding.cvItem.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                if (item != null) {
                    val title = AppUtils.formatText(item.getTitle())
                    // Debug info is passed only when StringCipher.isDebugMode() is true; otherwise
                    // it is an empty string.
                    SomeVipAdSlideItemCompose(
                        title = title,
                        imageUrl = item.getImageUrl(),
                        id = item.getId(),
                        debugInfo = (if (StringCipher.isDebugMode()) item.getDebugInfo() else ""),
                        onClick = { listener.onItemClick(position) },
                    )
                } else {
                    // The message is built from vipAdItem in a one-element array; the cast throws
                    // if formatString returns anything other than a String.
                    val items = arrayOf<Any>(vipAdItem)
                    val firstKey = R.RemoteActionCompatParcelizer()
                    val secondKey = R.RemoteActionCompatParcelizer()
                    val thirdKey = R.RemoteActionCompatParcelizer()
                    val moreMessage =
                        StoreTradeInfo.formatString(
                            firstKey,
                            R.RemoteActionCompatParcelizer(),
                            items,
                            thirdKey,
                            secondKey,
                            1403585463,
                            -1403585463
                        ) as String
                    SomeVipAdSlideItemMoreCompose(
                        message = moreMessage,
                        onClick = { listener.onItemClick(position) },
                    )
                }
            }
        }
    }

    interface OnItemClickListener {
        /**
         * Positions below items.size index items; a position equal to items.size means the more
         * card.
         */
        fun onItemClick(position: Int)
    }
}
