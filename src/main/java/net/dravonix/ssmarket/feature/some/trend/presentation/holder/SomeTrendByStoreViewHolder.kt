/*
 * Binds a trend row showing up to five store thumbnails, highlighting the selected store, and
 * collapses the row when there is nothing to show. setDataOnView picks the container height from
 * the Status payload, fills each store slot through initStores, and reports the selected store's
 * impression through uploadLog at most once per Status. Both store taps and impressions go back to
 * the owner through onViewClick with an event code.
 */
package net.dravonix.ssmarket.feature.some.trend.presentation.holder

import android.graphics.drawable.LayerDrawable
import android.view.View
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderStoreImpression
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl200x200
import net.dravonix.ssmarket.feature.some.trend.databinding.ViewholderSomeTrendByStoreBinding
import x.AnalyticsLog
import x.ColorResolver
import x.CrossFadeFactory
import net.dravonix.ssmarket.R
import x.RecyclerItem
import x.StoreTrendData

class SomeTrendByStoreViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<ViewholderSomeTrendByStoreBinding>(itemView) {

    companion object {
        /**
         * Event code passed to onViewClick when a store is tapped, with that store as obj.
         */
        const val EVENT_TYPE_STORE_CLICK = 0
    }

    /**
     * Sets a 100dp starting height; every later setDataOnView replaces it with WRAP_CONTENT or 1
     * pixel, so this value only holds before the first bind.
     */
    override fun initBinding() {
        binding.layoutContainer.layoutParams = binding.layoutContainer.layoutParams.apply {
            height = getDpToPx(100)
        }
    }

    override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // The hard cast throws if the row's obj is not a Status; only the inner payload is checked
        // with a safe cast.
        val status = itemForRecycler.obj as Status
        val item = status.obj as? StoreTrendData
        if (item == null || item.stores.isEmpty()) {
            // With no payload or an empty store list the row shrinks to 1 pixel instead of being
            // removed, and isUploadLog is left as it was, so a later bind with data can still log.
            binding.layoutContainer.layoutParams = binding.layoutContainer.layoutParams.apply {
                height = 1
            }

        } else {
            binding.layoutContainer.layoutParams = binding.layoutContainer.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            initStores(item)

            // isUploadLog limits the impression to one per Status object; it is cleared even when
            // items is empty, so such a bind suppresses the log for good.
            if (items.size > 0 && status.isUploadLog) {
                uploadLog(item)
            }

            status.isUploadLog = false
        }
    }

    private fun initStores(item: StoreTrendData) {
        val views = listOf(
            binding.itemStore1,
            binding.itemStore2,
            binding.itemStore3,
            binding.itemStore4,
            binding.itemStore5
        )

        // At most five stores are shown because only five store views exist; a shorter list
        // hides the remaining views.
        for (i in 0..4) {
            val storeBinding = views[i]
            val store = item.stores.getOrNull(i)
            storeBinding.root.visibility = if (store == null) View.INVISIBLE else View.VISIBLE
            if (store == null) continue
            // Selection here compares storeId, whereas uploadLog finds the selected store with
            // indexOf, which relies on equals.
            val isSelected = store.storeId == item.selectedStore.storeId

            // set image
            val background = ColorResolver.getDrawable(context, R.drawable.bg_store_placeholder,)
            val foreground = ColorResolver.getDrawable(context,R.drawable.ic_home_filled)?.also {
                it.setTint(ColorResolver.getColor(context,R.color.primary04))
            }
            // Layers draw in array order, so the tinted home icon sits on the placeholder
            // background; one LayerDrawable serves as both placeholder and error image.
            val drawableArr = arrayOf(background, foreground)

            // placeholder and error image: placeholder background with home icon on top
            val layerDrawable = LayerDrawable(drawableArr)
            glideManager.load(toResizedImageUrl200x200(store.imageUrl))
                .applyDefaultOptions()
                .transform(CrossFadeFactory(), true)
                .placeholder(layerDrawable)
                .error(layerDrawable)
                .into(storeBinding.ivStore)

            // image foreground depends on selection
            storeBinding.ivStore.foreground = ColorResolver.getDrawable(
                context,
                if (isSelected) {
                    R.drawable.bg_some_trend_by_store_image_selected
                } else {
                    R.drawable.bg_some_trend_by_store_image
                }
            )

            // store name
            storeBinding.tvStoreName.text = store.storeName
            storeBinding.tvStoreName.setTextColor(
                ColorResolver.getColor(
                    context,
                    if (isSelected) R.color.g100 else R.color.g70
                )
            )
            storeBinding.tvStoreName.setTextAppearance(
                if (isSelected) R.style.SsmTextStyleB3sb13 else R.style.SsmTextStyleB3r13
            )

            // click event
            storeBinding.layoutStore.setOnClickListener {
                // The lambda captures this bind's store; a rebind replaces the listener, so a
                // recycled view reports its current store.
                onViewClick(EVENT_TYPE_STORE_CLICK, obj = store)
            }
        }
    }
    
    private fun uploadLog(item: StoreTrendData) {
        // indexOf is zero-based, e.g. a selected store third in the list gives 2 and adPosition 3;
        // if the selected store is not found, -1 yields adPosition 0.
        val index = item.stores.indexOf(item.selectedStore)
        val storeId = item.selectedStore.storeId
        
        val storeData = ArrayList<AnalyticsLog.SimilarAdData>().apply {
            add(AnalyticsLog.SimilarAdData(adPosition = index + 1, storeId = storeId))
        }
        
        // The impression travels through the same onViewClick channel as clicks, with event code
        // 505 and a one-entry list wrapped in ViewHolderStoreImpression.
        onViewClick(505, obj = ViewHolderStoreImpression(storeData))
    }
}
