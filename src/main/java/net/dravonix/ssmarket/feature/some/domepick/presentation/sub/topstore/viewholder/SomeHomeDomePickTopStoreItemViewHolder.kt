package net.dravonix.ssmarket.feature.some.domepick.presentation.sub.topstore.viewholder

import android.view.View
import app.network.StoreItem2
import app.network.TypedValue2
import app.formatText
import app.setOnClick
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.feature.some.domepick.databinding.ViewholderSomeDomepickAdStoreItemBinding
import net.dravonix.ssmarket.feature.some.domepick.presentation.sub.topstore.adapter.SomeHomeDomePickTopStoreRecyclerAdapter

class SomeHomeDomePickTopStoreItemViewHolder(itemView: View) : CommonGoodsItemViewHolder<ViewholderSomeDomepickAdStoreItemBinding>(itemView) {
    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        val obj = itemForRecycler.obj as StoreItem2
        val price = formatText(obj.price)
        // Only image, brand, price and discount views are bound here; the other slots are passed
        // as null and 0 and 6 go straight to setView.
        setView(obj, price, 0, 6, binding.imageView, null, binding.brandText, binding.priceText, null, null, null, null, null, null, binding.discountText, null)

        binding.container.setOnClick {
            onViewClick(SomeHomeDomePickTopStoreRecyclerAdapter.EVENT_TYPE_CLICK_TOP_STORE_ITEM, data = obj)
        }
    }

    /**
     * Image switching is stopped before the base detach runs, so a recycled or off-screen item
     * doesn't keep cycling images.
     */
    override fun onViewDetached() {
        binding.imageView.stopSwitching()
        super.onViewDetached()
    }

    /**
     * Switching resumes only after the base attach has finished, mirroring the detach order.
     */
    override fun onViewAttached() {
        super.onViewAttached()
        binding.imageView.startSwitching()
    }
}
