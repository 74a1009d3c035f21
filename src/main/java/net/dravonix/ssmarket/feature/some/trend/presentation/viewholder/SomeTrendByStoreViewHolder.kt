/*
 * Draws up to five store buttons for a StoreButtonData, marks the selected store, and reports that
 * store for tracking. setDataOnView collapses the row when there are no stores. Otherwise it
 * refills the buttons through initStores on every bind, and when the Status asks for logging it
 * sends one tracking entry through uploadLog before clearing the flag. Button taps and the
 * tracking entry both leave the holder through onViewClick; a tap sends EVENT_TYPE_STORE_CLICK
 * with the tapped store.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.viewholder

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import net.dravonix.designsystem.R
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.ui.recyclerview.model.isUploadLog
import net.dravonix.ssmarket.core.ui.recyclerview.model.setUploadLog
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreBinding
import app.network.ClickedItem
import shared.Connection2
import app.network.ItemList8
import app.network.ResourceIds26
import app.network.StoreButtonData
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import shared.dispatchCall
import shared.nextCallKey
import shared.toPx

class SomeTrendByStoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeTrendByStoreBinding>(itemView) {

    companion object {
        const val EVENT_TYPE_STORE_CLICK = 0
    }

    override fun initBinding() {
        // Fixed 100dp height until a bind sets wrap-content or the collapsed 1px height.
        binding.layoutContainer.updateLayoutParams { height = (100.toPx()) }
    }

    override fun setDataOnView(items: ArrayList<ClickedItem>, itemForRecycler: ClickedItem, position: Int) {
        val status = itemForRecycler.obj as Status
        val data = status.obj as? StoreButtonData
        if (data == null || data.stores.isEmpty()) {
            // With no stores the row shrinks to 1 pixel instead of being removed, the same way as
            // the goods row.
            binding.layoutContainer.updateLayoutParams { height = 1 }
            return
        }

        binding.layoutContainer.updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }

        // The buttons are refilled on every bind, with no check for unchanged data.
        initStores(data)

        // Tracking is sent only when the parent list has items and the Status is flagged, and the
        // flag is cleared in either case.
        if (items.size > 0) {
            if (status.isUploadLog()) {
                uploadLog(data)
            }
        }
        status.setUploadLog(false)
    }

    private fun initStores(item: StoreButtonData) {
        val bindings = listOf(binding.itemStore1, binding.itemStore2, binding.itemStore3, binding.itemStore4, binding.itemStore5)
        // There are exactly five button bindings; stores past the fifth are ignored, and with a
        // shorter list the remaining buttons are hidden.
        for(i in 0 until 5) {
            val binding = bindings[i]
            val store = item.stores.getOrNull(i)
            // INVISIBLE rather than GONE, so empty slots keep their space and the filled buttons
            // stay in their positions.
            binding.layoutStore.visibility = if (store == null) View.INVISIBLE else View.VISIBLE
            if (store == null) continue

            //스토어 선택된 영역
            val isSelectedArea = store.storeId == item.selectedStore.storeId
            //스토어버튼 백그라운드
            val storeButtonBkGround = ContextCompat.getDrawable(context, ResourceIds26.Drawable2.bg_store_placeholder)
            //홈 아이콘
            val homeIcon = ContextCompat.getDrawable(context, R.drawable.ic_home_filled)?.apply { setTint(ContextCompat.getColor(context, R.color.primary04)) }
            // The home icon is layered over the placeholder background, and the combined drawable
            // serves as both the placeholder and the error image.
            val storeButtonBackLayer = arrayOf(storeButtonBkGround, homeIcon)
            val storeButtonPlaceholder = LayerDrawable(storeButtonBackLayer)

            // 로드할 이미지 주소를 구함
            val imageArgs = arrayOf<Any?>(store.imageUrl)
            val callKey0 = nextCallKey()
            val callKey1 = nextCallKey()
            val callKey2 = nextCallKey()
            // The image address is the result of dispatchCall with store.imageUrl as its argument,
            // cast to String before loading.
            glideManager.load(dispatchCall(callKey1, 405710093, -405710093, imageArgs, nextCallKey(), callKey2, callKey0) as String)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .placeholder(storeButtonPlaceholder)
                .error(storeButtonPlaceholder)
                .into(binding.ivStore)
            // The selected store gets its own foreground frame, and the other stores get the
            // default one.
            binding.ivStore.foreground =
                if (isSelectedArea) ContextCompat.getDrawable(context, ResourceIds26.Drawable2.bg_some_trend_by_store_image_selected)
                else ContextCompat.getDrawable(context, ResourceIds26.Drawable2.bg_some_trend_by_store_image)

            binding.tvStoreName.text = store.storeName
            binding.tvStoreName.setTextColor(ContextCompat.getColor(context, if (isSelectedArea) R.color.g100 else R.color.g70))
            binding.tvStoreName.setTextAppearance(if (isSelectedArea) R.style.SsmTextStyleB3sb13 else R.style.SsmTextStyleB3r13)
            // Each bind replaces the listener, so a tap reports the store now shown in that slot.
            binding.layoutStore.setOnClickListener {
                onViewClick(EVENT_TYPE_STORE_CLICK, extraObject = store)
            }
        }
    }

    private fun uploadLog(item: StoreButtonData) {
        // indexOf finds selectedStore by equals, and the position sent is 1-based: index 2 is sent
        // as 3, and a store not in the list gives -1, sent as 0.
        val postion: Int = item.stores.indexOf(
            item.selectedStore
        )
        val tracking = arrayListOf(Connection2.AdItem(
            storeId = item.selectedStore.storeId,
            trackingCode = item.selectedStore.trackingCode,
            position = postion + 1,
        ))
        // The single tracking entry is sent as an ItemList8 under event 505.
        onViewClick(505, extraObject = ItemList8(tracking))
    }
}
