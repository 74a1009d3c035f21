/*
 * Binds a GoodsItem into a fixed-size grid cell, using plain views for name, price, selection,
 * count and status labels, and three ComposeView slots for the thumbnail, the shoot/video badge
 * row and the tag list. setDataOnView sets the sizes first, then the content. It then makes sure a
 * requestLayout on the thumbnail runs after the view is attached, posting it right away or through
 * AttachLayoutListener. Taps on clickArea reach onViewClick as EVENT_CLICK_ITEM, and
 * clearComposition disposes all three Compose slots.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.goodsmanage.viewholder

import android.view.View
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.core.view.isVisible

import java.util.ArrayList

import net.dravonix.designsystem.component.DravonixPlaceholderImage
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderColorState
import net.dravonix.designsystem.internal.placeholderimage.PlaceholderState
import net.dravonix.ssmarket.core.ui.commonviewholder.compose.goods.GoodsThumbnailBadgeCompose
import net.dravonix.ssmarket.core.ui.compose.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool
import net.dravonix.ssmarket.core.ui.price.exchangedText
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.feature.dome.home.databinding.DomeHomeGoodsManagerGridItemBinding

import app.network.AppUtils
import app.network.CommonUtils
import app.network.GoodsList.GoodsItem
import app.network.GoodsTextBinder
import kotlinx.collections.immutable.ImmutableList
import x.RecyclerItem
import app.network.TagCompose
import app.network.TagExtractor
import app.network.ListConverter
import app.network.toFullUrl

class DomeHomeGoodsManagerGridItemViewHolder(itemView: View) :
	ViewHolderGeneralAbstract<DomeHomeGoodsManagerGridItemBinding>(itemView) {

	override fun initBinding() {
		binding.clickArea.setOnClickListener { onViewClick(EVENT_CLICK_ITEM) }
	}

	override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
		val binding = binding
		// The cast requires obj to be a GoodsItem; any other type throws ClassCastException.
		val data = itemForRecycler.obj as GoodsItem

		with(binding) {
			nameText.text = data.name

			// 썸네일 높이와 아이템 너비 설정
			binding.goodsCard.layoutParams.height = CommonUtils.heightFor(3)
			// Copies the thumbnail height set just above, so these two lines must stay in this
			// order to keep the badge overlay the same height as the card.
			binding.salesBadge.layoutParams.height = binding.goodsCard.layoutParams.height
			itemView.layoutParams.let {
				it.width = CommonUtils.widthFor(3)
			}

			binding.goodsCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
				imageContent(item = data)
			}
			// attach 이후 레이아웃을 다시 요청
			val imageView = binding.goodsCard
			// Both branches end in a posted requestLayout on goodsCard; the listener covers a
			// recycled or new view that is not yet attached and removes itself after the first
			// attach.
			if (imageView.isAttachedToWindow) {
				imageView.post(RequestLayoutRunnable(imageView))
			} else {
				imageView.addOnAttachStateChangeListener(AttachLayoutListener(imageView, imageView))
			}
			// 촬영, 영상 뱃지 표시
			val isShowBadgeRow = data.isMbsShootExist || data.video.exists
			binding.badgeCard.isVisible = isShowBadgeRow
			if (isShowBadgeRow) {
				binding.badgeCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
					rowContent(item = data)
				}
			}

			// 비활성, 판매 중지 상태 표시
			binding.salesBadge.isVisible = false
			binding.disabledLabel.isVisible = false
			if (data.isDisabled)
				binding.disabledLabel.isVisible = true
			else if (!data.isSales)
				binding.salesBadge.isVisible = true

			// 가격
			binding.priceText.text = data.price.exchangedText()

			// 태그
			initTags(data)

			// 선택
			binding.checkIcon.isSelected = data.isSelected

			// 찜
			binding.countText.text = AppUtils.formatCount(data.goodCount)

			GoodsTextBinder.bind(data, debugText)
		}
	}

	@Composable
	private fun imageContent(item: GoodsItem) {
		DravonixPlaceholderImage(
			imageUrl = item.imageUrl.toFullUrl(),
			shape = RoundedCornerShape(6.dp),
			placeholderState = PlaceholderState.GOODS,
			placeholderColorState = PlaceholderColorState.GRAY,
		)
	}

	@Composable
	private fun rowContent(item: GoodsItem) {
		// BoxWithConstraints supplies the slot's maxWidth, which boxContent passes as the badge
		// width.
		BoxWithConstraints {
			boxContent(item)
		}
	}

	@Composable
	private fun BoxWithConstraintsScope.boxContent(item: GoodsItem) {
		GoodsThumbnailBadgeCompose(
			isCutVal = item.isMbsShootExist,
			isVideoVal = item.video.exists,
			isSoldOutVal = !item.isSales,
			width = this.maxWidth,
			modifier = Modifier.clip(
				RoundedCornerShape(
					bottomStart = 4.dp,
				)
			)
		)
	}

	private fun initTags(item: GoodsItem) {
		val tagList = ListConverter.toItemList(TagExtractor.extractTags(item))
		// With no tags, tagCard is hidden and no new content is set on it.
		if (tagList.isEmpty()) {
			binding.tagCard.isVisible = false
			return
		}

		binding.tagCard.isVisible = true
		binding.tagCard.setSSMContentByDisposeOnDetachedFromWindowOrReleasedFromPool {
			tagsContent(tags = tagList)
		}
	}

	@Composable
	private fun tagsContent(tags: ImmutableList<String>) {
		TagCompose(
			modifier = Modifier.fillMaxWidth(),
			tags = tags,
		)
	}

	/**
	 * Disposes the compositions of all three Compose slots bound in setDataOnView.
	 */
	fun clearComposition() {
		binding.goodsCard.disposeComposition()
		binding.badgeCard.disposeComposition()
		binding.tagCard.disposeComposition()
	}

	companion object {
		/**
		 * Event code passed to onViewClick when clickArea is tapped.
		 */
		const val EVENT_CLICK_ITEM = 0x14d
	}
}
