/*
 * Binds the top summary row of the goods detail page. It casts the item to ViewState, keeps it in
 * item, and hands name, images, prices, store, flags and share data to the
 * SchoiceGoodsDetailTopInfo composable. Each interactive callback (favorite, store, same goods,
 * wgidx copy, image download, resale notification) is mapped to its own event code and reported
 * through onViewClick. The holder only forwards these taps and does not act on them itself.
 */
package net.dravonix.ssmarket.feature.common.goodsdetail.presentation.goodsdetail.schoice.viewholder

import android.view.View
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.recyclerview.databinding.ViewholderComposeContainerBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ComposeViewHolder
import x.RecyclerItem
import shared.SchoiceGoodsDetailTopInfo
import app.network.ViewState
import java.util.ArrayList

class SchoiceGoodsDetailTopInfoViewHolder(itemView: View) : ComposeViewHolder(itemView) {

    /**
     * Holds the last ViewState bound to this holder. It is null until the first setDataOnView call
     * and is replaced on every rebind.
     */
    var item: ViewState? = null
    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        val data = itemForRecycler.obj as ViewState
        item = data
        val composeView = (binding as ViewholderComposeContainerBinding).cvItem
        // The lambdas below send only an event code and carry no goods id or state. item holds the
        // ViewState bound at that moment.
        composeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            SchoiceGoodsDetailTopInfo(
                goodsName = data.goodsName,
                imageSources = data.imageUrls,
                price = data.price,
                discountedPrice = data.discountPrice,
                originalPrice = data.originalPrice,
                isFavorite = data.isZzim,
                sno = data.goodsId,
                storeName = data.storeName,
                isSoldOut = data.isSoldOut,
                reviewCount = data.reviewCount,
                wgidx = data.wgidx,
                onClickWgidx = {
                    onViewClick(EVENT_CLICK_COPY_WGIDX)
                },
                brand = data.brandName,
                category = data.category,
                shareUrl = data.shareUrl,
                // Only an explicit false counts; null does not
                isResaleEnabled = data.resaleEnabled == false,
                isImageDownloadable = data.isImageDownloadable,
                onDownloadClick = {
                    onViewClick(EVENT_CLICK_IMAGE_DOWNLOAD)
                },
                onStoreClick = {
                    onViewClick(EVENT_CLICK_GO_STORE)
                },
                onFavoriteClick = {
                    onViewClick(EVENT_CLICK_ZZIM)
                },
                onResaleClick = {
                    onViewClick(EVENT_CLICK_RESALE_NOTIFICATION)
                },
                isSameGoodsCtaVisible = data.isGoSameVisible,
                isNew = data.isNew,
                onSameGoodsClick = {
                    onViewClick(EVENT_CLICK_GO_SAME_GOODS)
                }
            )
        }
    }

    /**
     * Codes 0 to 5 are one per callback. They reuse the numbers of other holders' codes, so they
     * are distinct only within this holder.
     */
    companion object {
        const val EVENT_CLICK_ZZIM = 0
        const val EVENT_CLICK_GO_STORE = 1
        const val EVENT_CLICK_GO_SAME_GOODS = 2
        const val EVENT_CLICK_COPY_WGIDX = 3
        const val EVENT_CLICK_IMAGE_DOWNLOAD = 4
        const val EVENT_CLICK_RESALE_NOTIFICATION = 5
    }


}
