/*
 * Pager adapter for the top-ad row: each TopAdData.Item becomes one page that fills two goods
 * cells through CommonGoodsItemViewHolder, using the owning holder's glideManager for images. Taps
 * on either cell and page changes are passed back to that SomeMainCateTopAdViewHolder, which turns
 * them into click events, caption updates and impression logs.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column
import net.dravonix.ssmarket.feature.some.search.databinding.SomeMainCategoryTopAdItemBinding
import shared.TopAdData

/**
 * topAdItems is the same list handed to the base class; here it only serves the empty check in
 * onPageSelected.
 */
internal class TopAdPagerAdapter(
	private val topAdItems: ArrayList<TopAdData.Item>,
	private val holder: SomeMainCateTopAdViewHolder,
	context: Context?,
	pager: LoopingViewPager
) : AbstractLoopingViewPagerAdapter<TopAdData.Item, SomeMainCategoryTopAdItemBinding>(context, pager, topAdItems) {
	override fun getBindingInflater(): (
		LayoutInflater,
		ViewGroup,
		Boolean
	) -> SomeMainCategoryTopAdItemBinding = SomeMainCategoryTopAdItemBinding::inflate

	override fun bindView(
		binding: SomeMainCategoryTopAdItemBinding,
		item: TopAdData.Item,
		position: Int
	) {
		// Both cells are filled the same way, differing only in which goods and which included
		// layout they use.
		CommonGoodsItemViewHolder.setView(
			holder = binding.firstItem.root,
			glideManager = holder.glideManager,
			goods = item.firstGoods,
			resizedImageUrl = item.firstGoods.imageUrl.toResizedImageUrl2Column(),
			imageSize = 2,
			ivGoods = binding.firstItem.ivGoods,
			tvStore = binding.firstItem.tvStore,
			tvGoodsName = binding.firstItem.tvGoodsName,
			pvPrice = binding.firstItem.pvPrice,
			tvGoodCount = binding.firstItem.tvGoodCount,
			tvSoldOut = binding.firstItem.tvSoldOut,
			ivVideoIcon = binding.firstItem.ivVideoIcon,
			ivMembershipIcon = binding.firstItem.ivMembershipIcon,
			tvDebug = binding.firstItem.tvDebug
		)

		CommonGoodsItemViewHolder.setView(
			holder = binding.secondItem.root,
			glideManager = holder.glideManager,
			goods = item.secondGoods,
			resizedImageUrl = item.secondGoods.imageUrl.toResizedImageUrl2Column(),
			imageSize = 2,
			ivGoods = binding.secondItem.ivGoods,
			tvStore = binding.secondItem.tvStore,
			tvGoodsName = binding.secondItem.tvGoodsName,
			pvPrice = binding.secondItem.pvPrice,
			tvGoodCount = binding.secondItem.tvGoodCount,
			tvSoldOut = binding.secondItem.tvSoldOut,
			ivVideoIcon = binding.secondItem.ivVideoIcon,
			ivMembershipIcon = binding.secondItem.ivMembershipIcon,
			tvDebug = binding.secondItem.tvDebug
		)

		// Listeners are set again on every bind, so a reused page reports the goods it currently
		// shows.
		binding.firstItem.rlClickArea.setOnClickListener {
			holder.onViewClick(SomeMainCateTopAdViewHolder.EVENT_CLICK_GOODS, data = item.firstGoods)
		}
		binding.secondItem.rlClickArea.setOnClickListener {
			holder.onViewClick(SomeMainCateTopAdViewHolder.EVENT_CLICK_GOODS, data = item.secondGoods)
		}
	}

	override fun onPageSelected(item: TopAdData.Item, position: Int) {
		// With no items there is no caption to update and nothing to log.
		if (topAdItems.size <= 0) return

		holder.updateBannerCaption(position)
		holder.uploadLog(item)
	}

	/**
	 * Returning POSITION_NONE makes the pager drop and recreate every page when the data set
	 * changes, instead of keeping old pages.
	 */
	override fun getItemPosition(`object`: Any): Int {
		return POSITION_NONE
	}
}
