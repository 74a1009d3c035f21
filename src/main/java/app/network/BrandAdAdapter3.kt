/*
 * Shows each StoreList2.Store in the items list as one row of three cells from
 * SomeHomePage1BrandAdItemBinding: a large cell for the store's first goods item with store name
 * and location, and two small cells for the second and third goods items with name and price.
 * Every image loads through the injected ImageRequestManager with centre crop and rounded corners
 * over a transparent placeholder. Taps in each cell go through BrandAdViewHolder to the optional
 * OnItemActionListener, tagged with a separate action code per cell.
 */
package app.network

import net.dravonix.ssmarket.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandAdItemBinding
import net.dravonix.ssmarket.core.ui.price.exchangedText

/**
 * Callers fill items directly, and the adapter sends no change notifications of its own, so
 * whoever changes items decides when the RecyclerView refreshes.
 */
class BrandAdAdapter3(context: Context, imageRequestManager: ImageRequestManager, listener: OnItemActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater
    /**
     * May be null; then every notify method in BrandAdViewHolder does nothing and taps are
     * dropped.
     */
    private val listener: OnItemActionListener?
    private val imageRequestManager: ImageRequestManager
    /**
     * Public mutable list behind getItemCount and onBindViewHolder; index i here is adapter
     * position i.
     */
    @JvmField
    val items: ArrayList<StoreList2.Store> = ArrayList<StoreList2.Store>()

    init {
        inflater = LayoutInflater.from(context)
        this.imageRequestManager = imageRequestManager
        this.listener = listener
    }

    /**
     * action is 0 for the big cell, 1 for the first small cell and 2 for the second; position is
     * the one captured when the row was bound.
     */
    interface OnItemActionListener {
        fun onItemAction(position: Int, action: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself; there is a single
        // view type, so viewType is not read.
        val binding = SomeHomePage1BrandAdItemBinding.inflate(inflater, parent, false)
        val vh: BrandAdViewHolder = BrandAdViewHolder(binding)
        return vh
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates BrandAdViewHolder.
        val vh = viewHolder as BrandAdViewHolder
        val itemView: View = vh.itemView
        // The view was inflated against the RecyclerView parent, whose layout params extend
        // MarginLayoutParams. Margins are set again on every bind, so a recycled view always ends
        // with 4dp top and 8dp right.
        val params = itemView.getLayoutParams() as ViewGroup.MarginLayoutParams
        val adapter: BrandAdAdapter3 = this
        params.setMargins(
            0,
            BaseAppUtils.dpToPx(4),
            BaseAppUtils.dpToPx(8),
            0
        )
        // One Store fills all three cells, so each row reads goodsItem1, goodsItem2 and goodsItem3
        // from the same entry.
        val item = items.get(position)
        run {
            val item = item
            val itemBind = vh.binding.icItemBig
            // Only the first two corner radii are 8dp and the last two are 0, so the big image is
            // rounded on one side only; the small cells round all four corners at 4dp.
            val DrawableOptBuilder = RequestOptions3()
            val imgOpt = DrawableOptBuilder.transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        BaseAppUtils.dpToPxF(8f),
                        BaseAppUtils.dpToPxF(8f),
                        0f,
                        0f
                    )
                ), true
            )
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(AppR.drawable.transparent) as RequestOptions3
            // The big cell's url goes through StringDecoder6.sizedUrl with 900 and 750, unlike the
            // two small cells, which use BaseAppUtils.resolve.
            val goodsItem = item.goodsItem1
            adapter.imageRequestManager
                .load(StringDecoder6.sizedUrl(goodsItem.imageUrl(), 900, 750))
                .apply(imgOpt)
                .into(itemBind.ivGoods)
            // The big cell shows the store's name and location, not a goods name or price.
            itemBind.tvStore.setText(item.storeName())
            itemBind.tvLocation.setText(item.location())
            CommonGoodsItemViewHolder.setDebugView(goodsItem, itemBind.tvDebug)
            // Action 0. The lambda keeps the position from this bind, not a position read at tap
            // time.
            itemBind.rlClickArea.setOnClickListener { vh.notifyItemClick(position) }
        }
        run {
            val item = item
            val itemBind = vh.binding.icItemSmall1
            val DrawableOptBuilder = RequestOptions3()
            val imgOpt = DrawableOptBuilder.transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        BaseAppUtils.dpToPxF(4f),
                        BaseAppUtils.dpToPxF(4f),
                        BaseAppUtils.dpToPxF(4f),
                        BaseAppUtils.dpToPxF(4f)
                    )
                ), true
            )
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(AppR.drawable.transparent) as RequestOptions3
            val goodsItem = item.goodsItem2
            // The image url is resolved through the shared resolver
            val urlArgs = arrayOfNulls<Any>(1)
            urlArgs[0] = goodsItem.imageUrl()
            val token1 = RuntimeToken.current()
            val token2 = RuntimeToken.current()
            val token3 = RuntimeToken.current()
            // The result of resolve is cast to String, so any other type throws ClassCastException
            // before the load starts.
            adapter.imageRequestManager
                .load(BaseAppUtils.resolve(token2, 405710093, -405710093, urlArgs, RuntimeToken.current(), token3, token1) as String)
                .apply(imgOpt)
                .into(itemBind.ivGoods)
            // Small cells show the goods name and a price formatted by exchangedText instead of
            // store details.
            itemBind.tvGoodsName.setText(goodsItem.goodsName())
            itemBind.tvPrice.setText(exchangedText(goodsItem.price()))
            CommonGoodsItemViewHolder.setDebugView(goodsItem, itemBind.tvDebug)
            // Action 1.
            itemBind.rlClickArea.setOnClickListener { vh.notifyItemActionClick(position) }
        }
        run {
            val item = item
            // Same as the first small cell but fed from goodsItem3; only the click action code, 2,
            // differs.
            val itemBind = vh.binding.icItemSmall2
            val DrawableOptBuilder = RequestOptions3()
            val imgOpt = DrawableOptBuilder.transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCornersTransformation(
                        BaseAppUtils.dpToPxF(4f),
                        BaseAppUtils.dpToPxF(4f),
                        BaseAppUtils.dpToPxF(4f),
                        BaseAppUtils.dpToPxF(4f)
                    )
                ), true
            )
                .format(DecodeFormat.PREFER_ARGB_8888)
                .placeholder(AppR.drawable.transparent) as RequestOptions3
            val goodsItem = item.goodsItem3
            // The image url is resolved through the shared resolver
            val urlArgs = arrayOfNulls<Any>(1)
            urlArgs[0] = goodsItem.imageUrl()
            val token1 = RuntimeToken.current()
            val token2 = RuntimeToken.current()
            val token3 = RuntimeToken.current()
            adapter.imageRequestManager
                .load(BaseAppUtils.resolve(token2, 405710093, -405710093, urlArgs, RuntimeToken.current(), token3, token1) as String)
                .apply(imgOpt)
                .into(itemBind.ivGoods)
            itemBind.tvGoodsName.setText(goodsItem.goodsName())
            itemBind.tvPrice.setText(exchangedText(goodsItem.price()))
            CommonGoodsItemViewHolder.setDebugView(goodsItem, itemBind.tvDebug)
            itemBind.rlClickArea.setOnClickListener { vh.notifyItemSelectClick(position) }
        }
    }

    /**
     * The count is the number of stores, not goods, since each store becomes one three-cell row.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Declared inner so the notify methods can reach the adapter's listener.
     */
    inner class BrandAdViewHolder(binding: SomeHomePage1BrandAdItemBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: SomeHomePage1BrandAdItemBinding

        init {
            this.binding = binding
        }

        /**
         * Each notify method checks the listener for null and forwards position with a fixed code;
         * the three differ only in that code.
         */
        fun notifyItemClick(position: Int) {
            if (this@BrandAdAdapter3.listener != null) {
                this@BrandAdAdapter3.listener.onItemAction(position, 0)
            }
        }

        fun notifyItemActionClick(position: Int) {
            if (this@BrandAdAdapter3.listener != null) {
                this@BrandAdAdapter3.listener.onItemAction(position, 1)
            }
        }

        fun notifyItemSelectClick(position: Int) {
            if (this@BrandAdAdapter3.listener != null) {
                this@BrandAdAdapter3.listener.onItemAction(position, 2)
            }
        }
    }
}
