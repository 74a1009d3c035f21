/*
 * Binds each wholesale group in groups to one row made of a large store tile and two small goods
 * tiles, which take the group's first and second goods. Callers fill groups directly and must
 * notify the adapter themselves, because nothing here calls a notify method. Every tile click goes
 * to the ClickListener, with type 1 for the store tile and 0 for a goods tile. The companion's
 * decoration puts an 8 dp right gap after every item except the last.
 */
package app.network

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandAdItemBinding
import net.dravonix.ssmarket.core.ui.price.exchangedText

class BrandAdAdapter(private val clickListener: ClickListener) :
    RecyclerView.Adapter<BrandAdAdapter.BrandAdViewHolder>() {

    /**
     * This mutable list is read by position in getItemCount and onBindViewHolder, so edits show
     * only after the caller notifies the adapter.
     */
    val groups = ArrayList<GoodsWholesaleDomePickItem.WholesaleGroup>()

    interface ClickListener {
        // clickType is 1 for the large store tile and 0 for either small goods tile.
        fun onItemClick(clickType: Int, item: StoreItem2)
    }

    inner class BrandAdViewHolder(val binding: SomeHomePage1BrandAdItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandAdViewHolder {
        return BrandAdViewHolder(
            SomeHomePage1BrandAdItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int = groups.size

    override fun onBindViewHolder(holder: BrandAdViewHolder, position: Int) {
        // A small tile is hidden when its group has no goods entry for it.
        val group = groups[position]
        with(holder.binding) {
            val glide = Glide.read(root.context)

            with(icItemBig) {
                val group1 = group.storeImageUrl
                // Empty goods fall back to PlanType.NONE; the small tiles below hide themselves
                // when their entry is missing.
                val planType = if (group.goods.isNotEmpty()) group.goods[0].planType else PlanType.NONE
                val s1 = group.storeName

                val storeItem =
                    StoreItem2(s1, imageUrl = group1, location = group.storeLoc, wsIdx = group.line, planType = planType, goodsIndex = position + 1, sowestType = "WSL")

                // This is the same option chain the small tiles use, except for the dpToPx
                // arguments: 8, 8, 0, 0 here against 4 on all four sides there.
                val option = ok()
                    .asBinder(kn(my(), mL(dpToPx(8f),dpToPx(8f),0f,0f) ), true)
                    .onTransact(km.PREFER_ARGB_8888)
                    .asInterface(AppRes.Drawables.transparent)

                glide.onTransact(imageUrl(storeItem.thumbnailUrl())).asInterface(option).asInterface(ivGoods)

                tvStore.text = storeItem.storeName
                tvLocation.text = storeItem.location
                rlClickArea.setOnClickListener { clickListener.onItemClick(1, storeItem) }

                // The else branch hides tvDebug again, so a recycled holder never keeps the debug
                // text from an earlier bind.
                if (StringCipher.isDebug()) {
                    tvDebug.visibility = View.VISIBLE
                    // trimMargin drops the blank last line, and the three text lines have no
                    // margin marker, so they stay as written.
                    tvDebug.text = """index[${storeItem.goodsIndex}]
wsIdx[${storeItem.wsIdx}]
ad[${storeItem.adInfoData.summary()}]
                            """.trimMargin()
                }else{
                    tvDebug.visibility = View.GONE
                }
            }

            with(icItemSmall1 ) {
                val args = arrayOfNulls<Any>(1)
                // Hidden when the group has no goods.
                val group1 = group.goods.getOrNull(0)
                // INVISIBLE rather than GONE keeps the tile's space, so the row layout does not
                // shift when a group has no goods.
                root.visibility = if (group1 == null) View.INVISIBLE else View.VISIBLE
                // This leaves only this with block, so the second small tile is still bound.
                if (group1 == null) return@with
                // The item gets the raw position and the group's line, unlike the store tile's
                // position + 1.
                val item = toStoreItem(group1, position, group.line, "WSL")

                val option = ok()
                    .asBinder(kn(my(), mL(dpToPx(4f),dpToPx(4f),dpToPx(4f),dpToPx(4f)) ), true)
                    .onTransact(km.PREFER_ARGB_8888)
                    .asInterface(AppRes.Drawables.transparent)

                // the image URL is resolved through an indirect call that takes its argument in an array
                args[0] = item.thumbnailUrl()
                // Four keys are taken in turn (key0, key1, key2, then one inline in the call) and
                // passed in a different order, so both orders must stay as written.
                val key0 = nextDispatchKey()
                val key1 = nextDispatchKey()
                val key2 = nextDispatchKey()
                // The result is cast to String, so any other result type throws ClassCastException
                // here.
                glide.onTransact(invokeIndirect(key1, 405710093, -405710093, args, nextDispatchKey(), key2, key0) as String)
                    .asInterface(option).asInterface(ivGoods)
                tvGoodsName.text = item.goodsName()
                tvPrice.text = item.price().exchangedText()
                rlClickArea.setOnClickListener { clickListener.onItemClick(0, item) }
                CommonGoodsItemViewHolder.setDebugView(item, tvDebug)
            }

            // This repeats the first small tile's binding for goods[1], so a group with exactly
            // one good shows the first tile and leaves this one invisible.
            with(icItemSmall2) {
                val args = arrayOfNulls<Any>(1)
                // Hidden when the group has fewer than two goods.
                val group1 = group.goods.getOrNull(1)
                root.visibility = if (group1 == null) View.INVISIBLE else View.VISIBLE
                if (group1 == null) return@with
                val item = toStoreItem(group1, position, group.line, "WSL")

                val option = ok()
                    .asBinder(kn(my(), mL(dpToPx(4f),dpToPx(4f),dpToPx(4f),dpToPx(4f)) ), true)
                    .onTransact(km.PREFER_ARGB_8888)
                    .asInterface(AppRes.Drawables.transparent)

                // the image URL is resolved through an indirect call that takes its argument in an array
                args[0] = item.thumbnailUrl()
                val key0 = nextDispatchKey()
                val key1 = nextDispatchKey()
                val key2 = nextDispatchKey()
                glide.onTransact(invokeIndirect(key1, 405710093, -405710093, args, nextDispatchKey(), key2, key0) as String)
                    .asInterface(option).asInterface(ivGoods)
                tvGoodsName.text = item.goodsName()
                tvPrice.text = item.price().exchangedText()
                rlClickArea.setOnClickListener { clickListener.onItemClick(0, item) }
                CommonGoodsItemViewHolder.setDebugView(item, tvDebug)
            }
        }
    }

    companion object {
        fun createItemDecoration(): RecyclerView.ItemDecoration {
            return object: RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // With itemCount 3, positions 0 and 1 get an 8 dp right gap and position 2
                    // gets none, so no gap trails the last item.
                    if (parent.getChildAdapterPosition(view) < state.itemCount - 1) {
                        outRect.right = 8.dp
                    }
                }
            }
        }
    }
}
