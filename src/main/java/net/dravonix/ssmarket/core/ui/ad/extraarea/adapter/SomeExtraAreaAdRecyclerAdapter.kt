/*
 * Binds a list of StoreItem2 products into ad item rows for a RecyclerView. The caller fills the
 * adapter with setDataOfItems or empties it with clearItems. Both replace the whole list and
 * redraw every row. onBindViewHolder then passes each item and its position to
 * ViewHolderRelatedProduct.setDataOnView. That method either hides a blank entry's views, or loads
 * the image through the shared Glide RequestManager, fills in the name and price, and sends clicks
 * on the image's parent to the optional listener.
 */
package net.dravonix.ssmarket.core.ui.ad.extraarea.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network.InvocationDispatcher as ReflectionProbe
import app.network.ProbeToken
import app.network.RoundedOutlineProvider
import app.network.StoreItem2
import app.network.toFullUrl
import com.bumptech.glide.RequestManager
import net.dravonix.ssmarket.core.ui.ad.extraarea.databinding.ViewholderSomeExtraAreaAdItemBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText

class SomeExtraAreaAdRecyclerAdapter(
        context: Context,
        private val glideManager: RequestManager,
        private val mListener: OnItemClickListener?) : RecyclerView.Adapter<SomeExtraAreaAdRecyclerAdapter.ViewHolderRelatedProduct>() {
    /**
     * This list is public and mutable, so callers that change it directly must notify the adapter
     * themselves. The two setters below already do that.
     */
    val items = arrayListOf<StoreItem2>()
    private val inflater = LayoutInflater.from(context)

    interface OnItemClickListener {
        // Receives the position captured when the row was bound, not a live adapter position.
        fun onItemClick(position: Int)
    }

    inner class ViewHolderRelatedProduct(val binding: ViewholderSomeExtraAreaAdItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setDataOnView(item: StoreItem2, position: Int) {
            binding.apply {
                when {
                    // An entry with an empty name and a wgIdx of 0 counts as a blank slot. Its
                    // views are hidden and its click handler is removed, so a recycled row keeps
                    // no earlier click.
                    item.name.isEmpty() && item.wgIdx == 0L -> {
                        tvSoldOut.visibility = View.GONE
                        ivImage.visibility = View.GONE
                        tvGoodsName.visibility = View.GONE
                        tvPrice.visibility = View.GONE
                        (ivImage.parent as View).setOnClickListener(null)
                    }
                    else -> {
                        // These views are made visible again because the row may be recycled from
                        // a blank slot that hid them.
                        ivImage.visibility = View.VISIBLE
                        tvGoodsName.visibility = View.VISIBLE
                        tvPrice.visibility = View.VISIBLE
                        ivImage.run {
                            // The rounded outline only affects the drawn image because
                            // clipToOutline is enabled on the next line.
                            outlineProvider = RoundedOutlineProvider(4, binding.ivImage)
                            clipToOutline = true
                            glideManager.load(item.imageUrl.toFullUrl())
                                .apply(GlideOption.getGoodsItemStyle())
                                .into(ivImage)
                            (ivImage.parent as View).setOnClickListener {
                                mListener?.onItemClick(position)
                            }
                        }

                        // The label is hidden first so a recycled row does not keep an old
                        // sold-out label. It is shown only when isSales is false.
                        tvSoldOut.visibility = View.GONE
                        if (!item.isSales) {
                            tvSoldOut.visibility = View.VISIBLE
                        }

                        tvGoodsName.text = item.name
                        tvPrice.text = item.price.exchangedText()
                    }
                }

                // Runtime check that decides whether the debug overlay is shown
                val firstProbe = ProbeToken.next()
                val secondProbe = ProbeToken.next()
                val thirdProbe = ProbeToken.next()
                if (ReflectionProbe.dispatch(ProbeToken.next(), emptyArray<Any>(), 1409194189,
                                firstProbe, thirdProbe, secondProbe, -1409194187) as Boolean) {
                    // Blank slots also reach this point, because the check runs after both
                    // branches.
                    CommonGoodsItemViewHolder.setDebugView(item, tvDebug)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderRelatedProduct {
        val binding = ViewholderSomeExtraAreaAdItemBinding.inflate(inflater, parent, false)
        return ViewHolderRelatedProduct(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderRelatedProduct, position: Int) {
        val item = items[position]
        viewHolder.setDataOnView(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setDataOfItems(result: ArrayList<StoreItem2>) {
        items.clear()
        items.addAll(result)
        // Every row is rebound because the whole list may have changed.
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
