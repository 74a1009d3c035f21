/*
 * Binds a goods item to a manager list row: selection check, thumbnail, optional badge, price,
 * tags and title text. The image, badge and tag cards get fresh Compose content on each bind. The
 * badge and tag cards are hidden when there is nothing to show. After the image is set, a layout
 * pass is requested through RequestLayoutRunnable, either posted at once or deferred through
 * LayoutOnAttachListener.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder

import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible
import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsListItemBinding
import app.network.GoodsList.GoodsItem
import app.network.GoodsTextBinder
import x.RecyclerItem
import app.network.TagCompose as Tags
import app.network.ListConverter
import app.network.TagExtractor
import app.network.toFullUrl

class DomeHomeGoodsManagerListItemViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<DomeHomeGoodsListItemBinding>(itemView) {
    companion object {
        /**
         * Event code passed to onViewClick whenever the root layout is tapped; whatever handles
         * row clicks has to compare against this same value.
         */
        const val EVENT_CLICK_ITEM = 333
    }

    override fun initBinding() {
        // The check image is made visible unconditionally; only its selected state changes per
        // item in setDataOnView.
        binding.checkImage.setVisibility(View.VISIBLE)
        binding.rootLayout.setOnClickListener {
            onViewClick(EVENT_CLICK_ITEM)
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // The recycler item must carry a GoodsItem in obj; any other type makes this cast throw
        // ClassCastException.
        val goodsItem = itemForRecycler.obj as GoodsItem
        binding.setGoodsItem(goodsItem)
        val imgView = binding.goodsCard
        imgView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            DravonixPlaceholderImage(
                imageUrl = goodsItem.imageUrl.toFullUrl(),
                shape = RoundedCornerShape(6.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.GRAY,
            )
        }
        binding.checkImage.isSelected = goodsItem.isSelected
        // The card has just been given new Compose content, so a layout request is queued: posted
        // at once when attached, otherwise deferred until attach by a listener that removes itself
        // after posting.
        if (imgView.isAttachedToWindow) {
            imgView.post(RequestLayoutRunnable(imgView))
        } else {
            imgView.addOnAttachStateChangeListener(
                LayoutOnAttachListener(imgView, imgView)
            )
        }

        // Either flag shows the badge, e.g. no shoot but an existing video gives true; with both
        // false the card is hidden.
        val isVisibleBadge = goodsItem.isMbsShootExist || goodsItem.video.exists
        binding.badgeCard.isVisible = isVisibleBadge
        // Content is set only while the badge is visible, so a hidden card keeps whatever it held
        // before.
        if (isVisibleBadge) {
            binding.badgeCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // BoxWithConstraints supplies the available width so the badge sizes to the card;
                // the sales flag is passed inverted.
                BoxWithConstraints {
                    GoodsThumbnailBadgeCompose(
                        goodsItem.isMbsShootExist,
                        goodsItem.video.exists,
                        !goodsItem.isSales,
                        this@BoxWithConstraints.maxWidth,
                        Modifier.clip(RoundedCornerShape(bottomStart = 4.dp)),
                    )
                }
            }
        }
        binding.priceText.text = goodsItem.price.exchangedText()

        // bind tags
        initTags(goodsItem)

        // title
        GoodsTextBinder.bind(goodsItem, binding.debugText)
    }


    /**
     * Builds the tag list from the item and shows it in the tag card; an empty list hides the card
     * and returns without setting content.
     */
    private fun initTags(
        item: GoodsItem,
    ) {
        val tags = ListConverter.toItemList(TagExtractor.extractTags(item))
        if (tags.isEmpty()) {
            binding.tagCard.isVisible = false
            return
        }
        binding.tagCard.isVisible = true
        binding.tagCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Tags(
                modifier = Modifier
                    .fillMaxWidth(),
                tags = tags,
            )
        }
    }
}
