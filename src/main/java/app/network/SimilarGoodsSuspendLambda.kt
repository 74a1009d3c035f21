package app.network

import net.dravonix.ssmarket.R

import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.exchangedText

internal class SimilarGoodsSuspendLambda(
    private val fragment: SomeIntegratedSearchInputDefaultFragment
) : suspend (List<StoreItem2>) -> Unit {

    override suspend fun invoke(items: List<StoreItem2>) {
        fragment.binding.sectionSimilarGoods.visibility =
            if (items.isEmpty()) View.GONE else View.VISIBLE

        // Read once so every slot in this pass uses the same debug setting.
        val useGoodsDebug = FeatureFlags.SHOW_GOODS_DEBUG
        // Only three fixed slots exist; items beyond the third are not drawn but are still
        // included in exposure logging below.
        val itemBindings = listOf(
            fragment.binding.similarGoodsItem1,
            fragment.binding.similarGoodsItem2,
            fragment.binding.similarGoodsItem3
        )

        // Slots are not cleared when fewer than three items arrive, so unused slots keep whatever
        // they showed before.
        items.forEachIndexed { index, item ->
            if (index < itemBindings.size) {
                val itemBinding = itemBindings[index]
                Glide.with(fragment.requireActivity())
                    .load(AppUtils.applyThumbnailSizeIfZoeCdn(item.thumbnail))
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(AppUtils.dpToPx(6))
                        )
                    )
                    .placeholder(R.drawable.empty_logo_for_xml)
                    .into(itemBinding.goodsImage)
                // Visibility is set explicitly every time because the slot views are reused across
                // calls.
                itemBinding.priceView.visibility = View.VISIBLE
                itemBinding.priceView.text = exchangedText(item.price)
                val showBadge = item.isMartItem() || item.isOver20Discount()
                // Hidden views keep their old content, so visibility must be reset for items
                // without a badge.
                itemBinding.badgeComposeView.visibility = if (showBadge) View.VISIBLE else View.GONE
                if (showBadge) {
                    itemBinding.badgeComposeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                        BoxWithConstraints {
                            GoodsThumbnailBadgeCompose(
                                item.isMartItem(),
                                item.isOver20Discount(),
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
                // Set on every pass so a slot reused after the flag changes does not keep a stale
                // debug view.
                itemBinding.debugInfoTextView.visibility = if (useGoodsDebug) View.VISIBLE else View.GONE
                if (useGoodsDebug) {
                    CommonGoodsItemViewHolder.setDebugView(
                        item,
                        itemBinding.debugInfoTextView
                    )
                }
                // Click listener for opening detail page
                itemBinding.itemLayout.setOnClickListener {
                    // click event logging
                    ClickLogger.logClick(
                        fragment.viewModel.screenCurrent,
                        fragment.viewModel.screenPast,
                        null,
                        item
                    )
                    // Requires an attached activity when clicked; requireActivity throws
                    // otherwise.
                    GoodsDetailLauncher.startProductPage(fragment.requireActivity(), item)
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
