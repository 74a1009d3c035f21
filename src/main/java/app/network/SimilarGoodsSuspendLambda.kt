/*
 * Fills the three similar-goods slots from a list of items, clearing unused slots first, then logs
 * an impression for the whole list. Each filled slot gets an image, a price, an optional badge, an
 * optional debug view and a click action. The click action logs the click and opens the item's
 * detail page.
 */
package app.network

import net.dravonix.ssmarket.R

import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import x.FeatureFlags

internal class SimilarGoodsSuspendLambda(
    private val fragment: SomeIntegratedSearchInputDefaultFragment
) : suspend (List<StoreItem2>) -> Unit {

    override suspend fun invoke(items: List<StoreItem2>) {
        // An empty list hides the whole section; the slot loops below still run.
        fragment.binding.clSimilarGoodsLayout.visibility =
            if (items.isEmpty()) View.GONE else View.VISIBLE

        // The flag is read once, so every slot in this call uses the same value.
        val useGoodsDebug = FeatureFlags.isDebugEnabled()
        // Only these three slots exist, so at most three items are shown.
        val itemBindings = listOf(
            fragment.binding.similarGoods1,
            fragment.binding.similarGoods2,
            fragment.binding.similarGoods3
        )

        // Slots beyond the number of items that arrived are cleared so they do not keep whatever
        // they showed before.
        for (index in items.size until itemBindings.size) {
            val itemBinding = itemBindings[index]
            // Clearing cancels any pending load so a late image cannot land in the emptied slot.
            Glide.with(fragment.requireActivity()).clear(itemBinding.image)
            itemBinding.image.setImageDrawable(null)
            itemBinding.price.visibility = View.GONE
            itemBinding.badge.visibility = View.GONE
            itemBinding.debug.visibility = View.GONE
            // Removes the old listener so the emptied slot cannot open its earlier item.
            itemBinding.clickArea.setOnClickListener(null)
        }
        items.forEachIndexed { index, item ->
            if (index < itemBindings.size) {
                val itemBinding = itemBindings[index]
                // The image is center-cropped and then given 6dp corners converted to pixels, with
                // a placeholder shown while it loads.
                Glide.with(fragment.requireActivity())
                    .load(item.imageUrl.toResizedImageUrl3Column())
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(AppUtils.dpToPx(6))
                        )
                    )
                    .placeholder(R.drawable.empty_logo_for_xml)
                    .into(itemBinding.image)
                itemBinding.price.visibility = View.VISIBLE
                itemBinding.price.text = item.price.exchangedText()
                // The badge shows when either the MBS shoot flag or the video flag is set.
                val showBadge = item.isMbsShootExist || item.isWithVideo
                itemBinding.badge.visibility = if (showBadge) View.VISIBLE else View.GONE
                // Compose content is set only for shown badges; hidden ones keep their old
                // content.
                if (showBadge) {
                    itemBinding.badge.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                        BoxWithConstraints {
                            GoodsThumbnailBadgeCompose(
                                item.isMbsShootExist,
                                item.isWithVideo,
                                true,
                                maxWidth,
                                Modifier.clip(
                                    RoundedCornerShape(
                                        bottomStart = 4.dp
                                    )
                                )
                            )
                        }
                    }
                }
                itemBinding.debug.visibility = if (useGoodsDebug) View.VISIBLE else View.GONE
                if (useGoodsDebug) {
                    CommonGoodsItemViewHolder.setDebugView(
                        item,
                        itemBinding.debug
                    )
                }
                // Click listener for opening detail page
                itemBinding.clickArea.setOnClickListener {
                    // click event logging
                    ClickLogger.logClick(
                        fragment.viewModel.screenCurrent,
                        fragment.viewModel.screenPast,
                        null,
                        item
                    )
                    GoodsDetailLauncher.openItem(fragment.requireActivity(), item)
                }
            }
        }

        // impression event logging
        ExposureLogger.logExposure(
            fragment.viewModel.screenCurrent,
            fragment.viewModel.screenPast,
            ArrayList(items),
            0,
            items.size - 1
        )
    }
}
