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
import app.network.Tags
import app.network.convert
import app.network.extractTags
import app.network.toImageUrl

class DomeHomeGoodsManagerListItemViewHolder(
    itemView: View,
) : ViewHolderGeneralAbstract<DomeHomeGoodsListItemBinding>(itemView) {
    companion object {
        const val EVENT_CLICK_ITEM = 333
    }

    override fun initBinding() {
        // Selection is shown through isSelected on a view that always stays visible, rather than
        // by toggling its visibility per item.
        binding.selectedView.setVisibility(View.VISIBLE)
        binding.clickView.setOnClickListener {
            onViewClick(EVENT_CLICK_ITEM)
        }
    }

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>,
        itemForRecycler: RecyclerItem,
        position: Int,
    ) {
        // Every item routed to this holder must carry a GoodsItem in obj; any other type throws
        // ClassCastException here.
        val goodsItem = itemForRecycler.obj as GoodsItem
        binding.bind(goodsItem)
        val imgView = binding.imageView
        imgView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            DravonixPlaceholderImage(
                imageUrl = goodsItem.imageUrl.toImageUrl(),
                shape = RoundedCornerShape(6.dp),
                placeholderState = PlaceholderState.GOODS,
                placeholderColorState = PlaceholderColorState.GRAY,
            )
        }
        binding.selectedView.isSelected = goodsItem.isSelected
        // A layout request made while detached would be lost, so it is deferred until the image
        // view is attached; either way it runs on a later frame, after the Compose content has
        // been set.
        if (imgView.isAttachedToWindow) {
            imgView.post(RequestLayoutRunnable(imgView))
        } else {
            imgView.addOnAttachStateChangeListener(
                LayoutOnAttachListener(imgView, imgView)
            )
        }

        // The badge is shown when either an Mbs shoot or a video exists; with neither, the view is
        // hidden and no Compose content is set.
        val isVisibleBadge = goodsItem.isMbsShootExist || goodsItem.video.hasVideo()
        binding.badgeView.isVisible = isVisibleBadge
        if (isVisibleBadge) {
            binding.badgeView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
                // BoxWithConstraints supplies the measured maxWidth so the badge can size itself
                // to the thumbnail cell.
                BoxWithConstraints {
                    GoodsThumbnailBadgeCompose(
                        goodsItem.isMbsShootExist,
                        goodsItem.video.hasVideo(),
                        goodsItem.video.thumbnail(),
                        this@BoxWithConstraints.maxWidth,
                        Modifier.clip(RoundedCornerShape(bottomStart = 4.dp)),
                    )
                }
            }
        }
        binding.priceView.text = goodsItem.price.exchangedText()

        // bind tags
        initTags(goodsItem)

        // title
        GoodsTextBinder.bind(goodsItem, binding.titleView)
    }


    private fun initTags(
        item: GoodsItem,
    ) {
        val tags = item.extractTags().convert()
        // With no tags the view is hidden and its previous content is left as it was; it is only
        // replaced when tags exist.
        if (tags.isEmpty()) {
            binding.tagsView.isVisible = false
            return
        }
        binding.tagsView.isVisible = true
        binding.tagsView.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
            Tags(
                modifier = Modifier
                    .fillMaxWidth(),
                tags = tags,
            )
        }
    }
}
