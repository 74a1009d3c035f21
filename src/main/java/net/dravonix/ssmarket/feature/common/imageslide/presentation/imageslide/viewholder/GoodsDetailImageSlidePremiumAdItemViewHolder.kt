/*
 * Shows a premium-ad block as Compose content inside a RecyclerView slide. The store name, the
 * store and last image URLs and the two click callbacks come from the constructor and are fixed
 * for the holder's life. Each bind combines them with the row's payload and passes everything to
 * the PremiumAdItem composable.
 */
package net.dravonix.ssmarket.feature.common.imageslide.presentation.imageslide.viewholder

import android.view.ViewGroup

import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder

import app.network.ListConverter
import app.network.PremiumAdItem
import app.network.StoreItem2
import app.network.TypedValue2

class GoodsDetailImageSlidePremiumAdItemViewHolder(
    binding: ViewholderComposeContainerBinding,
    private val storeName: String,
    private val storeImageUrl: String,
    private val lastImageUrl: String,
    private val onClickPremiumGoodsItem: (position: Int, storeItem: StoreItem2) -> Unit,
    private val onClickPremiumMore : () -> Unit
    ) : ComposeViewHolder(binding) {

    /**
     * MATCH_PARENT makes the compose container take its parent's full height instead of wrapping
     * its content.
     */
    override fun initBinding() {
        //ITEM HEIGHT MATCH PARENT
        binding.cvItem.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setDataOnView(items: ArrayList<TypedValue2>, itemForRecycler: TypedValue2, position: Int) {
        // obj must be non-null, or the !! throws. It must also be a Pair, or the cast throws
        // ClassCastException. The first element is the store item list and the second is the total
        // count. The element types are not checked here.
        val premiumAdContainer = itemForRecycler.obj!! as Pair<List<StoreItem2>, Int>
        with(binding.cvItem) {
            // Each bind sets new content built from the current payload, with the store list
            // converted through ListConverter before it reaches the composable.
            setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                PremiumAdItem(
                    storeItemList = ListConverter.convert(premiumAdContainer.first),
                    totalItemCount = premiumAdContainer.second,
                    storeName = storeName,
                    storeImageUrl = storeImageUrl,
                    lastImageUrl = lastImageUrl,
                    onClickPremiumGoodsItem = onClickPremiumGoodsItem,
                    onClickPremiumMore = onClickPremiumMore
                )
            }
        }
    }
}
