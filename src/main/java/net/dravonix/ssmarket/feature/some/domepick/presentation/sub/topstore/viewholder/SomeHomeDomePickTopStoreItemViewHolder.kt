/*
 * Binds one StoreItem2 into a card showing its image switcher, name and formatted price. Taps on
 * the click area are reported as EVENT_TYPE_CLICK_TOP_STORE_ITEM with the item attached. Image
 * switching runs only while the view is attached.
 */
package net.dravonix.ssmarket.feature.some.domepick.presentation.sub.topstore.viewholder

import android.view.View
import app.network.StoreItem2
import app.network.TypedValue2
import app.network.AppUtils
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickAdStoreItemBinding
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.topstore.adapter.SomeHomeDomePickTopStoreRecyclerAdapter

class SomeHomeDomePickTopStoreItemViewHolder(itemView: View) : CommonGoodsItemViewHolder<ViewholderSomeDomepickAdStoreItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val obj = itemForRecycler.obj as StoreItem2
        // Passes the image list, the single image URL and the flag the adapter keeps, so a change
        // from enableMultiImage shows on the next bind.
        binding.mivGoods.setData(obj.imageUrlList, obj.imageUrl, obj.isMultiImageEnabled)
        binding.tvGoodsName.text = obj.name
        binding.tvPrice.text = AppUtils.formatText(obj.price)

        // The listener is replaced on every bind, so a recycled view reports the item it now
        // shows.
        binding.rlClickArea.setOnClickListener {
            onViewClick(SomeHomeDomePickTopStoreRecyclerAdapter.EVENT_TYPE_CLICK_TOP_STORE_ITEM, extraObject = obj)
        }
    }

    /**
     * Switching is stopped on detach and restarted on attach, so a holder that is off screen does
     * not keep cycling images.
     */
    override fun onViewDetached() {
        binding.mivGoods.stopSwitching()
        super.onViewDetached()
    }

    override fun onViewAttached() {
        super.onViewAttached()
        binding.mivGoods.startSwitching()
    }
}
