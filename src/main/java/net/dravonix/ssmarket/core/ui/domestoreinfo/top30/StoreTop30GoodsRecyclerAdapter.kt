/*
 * Displays a store's top goods in a RecyclerView, each cell showing a thumbnail, name, price, a
 * sold-out or duplicate label and an optional badge. Callers fill the adapter through
 * setDataOfItems or empty it with clearItems, and both replace the contents of items and redraw
 * the whole list. onBindViewHolder reads items by position and hands the entry to setDataOnView.
 * That method either blanks the cell for a placeholder entry or fills every view and wires a click
 * that reports the position to the optional listener. After either branch, a flag check decides
 * whether debug details are written into tvDebug.
 */
package net.dravonix.ssmarket.core.ui.domestoreinfo.top30

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.domestoreinfo.databinding.DomeStoreBestGoodProductItemV2Binding
import net.dravonix.ssmarket.core.ui.image.util.GlideOption
import net.dravonix.ssmarket.core.ui.price.exchangedText
import app.network.SomeHistoryTokenHolder as CallTokens
import shared.FlagDispatcher
import app.network.RoundedOutlineProvider
import app.network.StoreItem2
import app.network.toFullUrl as resolveImageUrl

/**
 * The context is used only to obtain the inflater; with a null listener the cells still get a
 * click listener, but clicks have no effect.
 */
class StoreTop30GoodsRecyclerAdapter(
    context: Context,
    private val glideManager: RequestManager,
    private val mListener: OnItemClickListener?,
) : RecyclerView.Adapter<StoreTop30GoodsRecyclerAdapter.ViewHolderRelatedProduct>() {

    val items: ArrayList<StoreItem2> = arrayListOf()
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    inner class ViewHolderRelatedProduct(val binding: DomeStoreBestGoodProductItemV2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun setDataOnView(item: StoreItem2, position: Int) {
            with(binding) {
                // An entry with an empty name and a zero price counts as a placeholder: all
                // content views are hidden and the click listener on the image's parent is
                // removed, so a recycled cell keeps no earlier data or action. An entry with a
                // name but a price of 0 still takes the full branch.
                if (item.name.isEmpty() && item.price == 0L) {
                    tvSoldOut.isVisible = false
                    tvDuplicatedGoods.isVisible = false
                    (ivImage.parent as View).setOnClickListener(null)
                    ivImage.isVisible = false
                    tvGoodsName.isVisible = false
                    tvPrice.isVisible = false
                    cvBadge.isVisible = false
                }
                else {
                    // Visibility is set back to true because a reused holder may come from the
                    // placeholder branch.
                    ivImage.isVisible = true
                    tvGoodsName.isVisible = true
                    tvPrice.isVisible = true

                    with(ivImage) {
                        outlineProvider = RoundedOutlineProvider(4, ivImage)
                        clipToOutline = true
                    }
                    this@StoreTop30GoodsRecyclerAdapter.glideManager
                        .load(item.imageUrl.resolveImageUrl())
                        .apply(GlideOption.getGoodsItemStyle())
                        .into(ivImage)
                    (ivImage.parent as View).setOnClickListener { _ ->
                        mListener?.onItemClick(position)
                    }

                    // Both labels are reset first so a recycled cell does not keep an old label. A
                    // duplicated item shows only the duplicate label even when it is not on sale,
                    // and a non-duplicated item that is not on sale shows the sold-out label.
                    tvSoldOut.isVisible = false
                    tvDuplicatedGoods.isVisible = false
                    if (item.isDuplicated) {    // 중복 상품
                        tvDuplicatedGoods.isVisible = true
                    } else {
                        // 품절 여부
                        if (!item.isSales) {
                            tvSoldOut.isVisible = true
                        }
                    }
                    tvGoodsName.text = item.name
                    tvPrice.text = item.price.exchangedText()

                    // For example, an item with video but no shoot flag shows the badge; with both
                    // flags false the badge view is hidden and no composable content is set.
                    val showBadge = item.isMbsShootExist || item.isWithVideo
                    cvBadge.isVisible = showBadge
                    if (showBadge) {
                        cvBadge.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                            BoxWithConstraints {
                                // BoxWithConstraints supplies maxWidth, the width available inside
                                // the badge view, which is passed on to the badge.
                                GoodsThumbnailBadgeCompose(
                                    item.isMbsShootExist,
                                    item.isWithVideo,
                                    true,
                                    maxWidth,
                                    Modifier
                                        .clip(RoundedCornerShape(bottomStart = 4.dp)),
                                )
                            }
                        }
                    }
                }

                // Debug info is shown only when the dispatched flag check returns true
                val firstToken = CallTokens.nextToken()
                // Three tokens are drawn here and a fourth inside the argument list, so the draw
                // order is first, second, third, fourth; the call receives the first three in
                // first, third, second order.
                val secondToken = CallTokens.nextToken()
                val thirdToken = CallTokens.nextToken()
                // The result is cast with as Boolean, so a non-Boolean return throws instead of
                // skipping the debug view.
                if (FlagDispatcher.dispatch(
                        CallTokens.nextToken(),
                        arrayOf<Any>(),
                        1409194189,
                        firstToken,
                        thirdToken,
                        secondToken,
                        -1409194187
                    ) as Boolean
                ) {
                    CommonGoodsItemViewHolder.setDebugView(item, tvDebug)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderRelatedProduct {
        val view =
            DomeStoreBestGoodProductItemV2Binding.inflate(
                inflater,
                parent,
                false
            )
        return ViewHolderRelatedProduct(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolderRelatedProduct, position: Int) {
        // position comes from RecyclerView and stays below getItemCount, which is items.size.
        val item = items[position]
        viewHolder.setDataOnView(item, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The elements of result are copied into items, so later changes to the passed list do not
     * reach the adapter; notifyDataSetChanged then rebinds every visible row.
     */
    fun setDataOfItems(result: ArrayList<StoreItem2>) {
        items.clear()
        items.addAll(result)
        notifyDataSetChanged()
    }

    /**
     * Emptying items makes getItemCount return zero, so the list shows no rows after the refresh.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }
}
