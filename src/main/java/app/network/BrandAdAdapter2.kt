/*
 * Feeds a RecyclerView with store cards drawn from the public items list. Each bind sets a right
 * margin, rounds the card, loads the store's first goods image, fills the name and location, and
 * sends taps to the optional listener with the bound position. Callers fill items and must notify
 * the adapter themselves, since nothing here does.
 */
package app.network

import resources.AppResources

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeHomePage1BrandmidAdItemBinding

/**
 * Big MID Ad item RecyclerView Adapter.
 */
class BrandAdAdapter2(
    context: Context,
    private val imageManager: ImageRequestManager,
    private val clickListener: OnItemClickListener?
) : RecyclerView.Adapter<ViewHolder>() {
    /**
     * 아이템 클릭 Callback
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Mutable list read by both getItemCount and onBindViewHolder, so changes need a matching
     * notify call before they show.
     */
    val items = ArrayList<StoreList2.Store>()

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * 뷰 객체를 생성한다.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SomeHomePage1BrandmidAdItemBinding.inflate(layoutInflater, parent, false)
        return BrandAdViewHolder(binding)
    }

    /**
     * 바인드 된 뷰 객체에 렌더링 한다
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only BrandAdViewHolder, whatever the
        // view type.
        holder as BrandAdViewHolder

        // Edits the item's existing layout params in place, giving each card a 12dp right margin
        // and zero elsewhere; the params must be MarginLayoutParams.
        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        val margin = AppUtils.dpToPx(12)
        params.setMargins(0, 0, margin, 0)
        val store = items[position]
        holder.binding.run {
            icItemBig.run {
                root.run {
                    outlineProvider = RoundedOutlineProvider(6, this)
                    clipToOutline = true
                }
                // The URL is made absolute first; CenterCrop runs before the 6dp rounding so the
                // image corners match the 6dp outline clip set just above.
                imageManager.load(AppUtils.toAbsoluteUrl(store.goodsItem1.imageUrl()))
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(),
                            RoundedCorners(AppUtils.dpToPx(6))
                        )
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .placeholder(AppResources.Drawables.transparent)
                    )
                    .into(ivGoods)
                tvStore.text = store.storeName
                tvLocation.text = store.location
                // Debug text is filled only in debug mode; otherwise the view is GONE and its old
                // text is left untouched.
                val debugMode = GusServicesUtil.isDebugMode()
                tvDebug.visibility = if (debugMode) View.VISIBLE else View.GONE
                if (debugMode) tvDebug.text = store.debugText
                /* 아이템 클릭 */
                rlClickArea.setOnClickListener {

                    // Taps do nothing when no listener was supplied.
                    clickListener?.onItemClick(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class BrandAdViewHolder(val binding: SomeHomePage1BrandmidAdItemBinding) :
        ViewHolder(binding.root)
}
