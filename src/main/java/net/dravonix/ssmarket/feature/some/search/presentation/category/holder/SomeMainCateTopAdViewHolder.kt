/*
 * Binds a list row that shows a looping pager of top ads, each page holding two goods, from a
 * Status payload whose obj is a ResultState of TopAdData. Loading and Failure only switch which
 * child views are visible. The first Success builds a TopAdPagerAdapter, sets the caption to the
 * first page and tells the activity whether the current screen name matches, then flags the Status
 * so later rebinds skip that setup. Failure collapses the row and remembers its height so a later
 * Loading or Success can restore it.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.holder

import android.os.Build
import android.view.View
import android.widget.FrameLayout
import net.dravonix.ssmarket.core.analytics.ScreenLog
import net.dravonix.ssmarket.core.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.search.databinding.SomeMainCategoryTopAdBinding
import net.dravonix.ssmarket.feature.some.search.databinding.SomeMainCategoryTopAdItemBinding
import net.dravonix.ssmarket.feature.some.search.presentation.category.SomeGoodsListCategoryActivity
import x.RecyclerItem
import x.ResultState
import shared.TopAdData
import shared.ViewUtils

class SomeMainCateTopAdViewHolder(itemView: View) : ViewHolderGeneralAbstract<SomeMainCategoryTopAdBinding>(itemView) {
	companion object {
		/**
		 * Event codes passed to onViewClick: a goods tap inside a pager page, and a tap on the
		 * retry view.
		 */
		const val EVENT_CLICK_GOODS					= 0
		const val EVENT_REFRSH						= 1
	}

	/**
	 * Stays null until the first non-empty Success, so the impression step in setDataOnView does
	 * nothing while loading or after a failure.
	 */
	private var adapter: AbstractLoopingViewPagerAdapter<TopAdData.Item, SomeMainCategoryTopAdItemBinding>? = null
	/**
	 * Height of the row before a Failure shrank it to 1 pixel, used by Loading and Success to
	 * restore it.
	 */
	private var rootHeight: Int? = null

	override fun initBinding() {
		initView()
	}

	override fun setDataOnView(items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
		// A row without a Status payload keeps whatever it showed before.
		val status = itemForRecycler.payload as? Status ?: return

		when(val obj = status.obj as ResultState<TopAdData>) {
			ResultState.Loading -> {
				setVisible(obj, null)
			}

			is ResultState.Success -> {
				// The flag lives on the Status rather than on this holder, so the adapter is built
				// once per loaded result even when the row is rebound on scroll.
				if (!status.isViewHolderSuccessDone) {
					obj.data.selectPage(0)
					setVisible(obj, null)

					if (obj.data.items.isNotEmpty()) {
						setLoopingViewPagerData(obj.data.items)
						updateBannerCaption(0)
						val activity = (context as SomeGoodsListCategoryActivity)
						val currentScreenName = ScreenLog.getCurrentScreenName()
						val cnd = currentScreenName == "소매_상품목록_메인카테고리"
						Log.i(activity.TAG, "CHECK : $cnd")
						activity.setScreenTracked(cnd)
					} else {
						// A successful but empty result is shown as a Failure, which collapses the
						// row.
						setVisible(ResultState.Failure<TopAdData>(obj.data), "")
					}
				}
				status.isViewHolderSuccessDone = true
			}

			is ResultState.Failure -> {
				setVisible(obj, "")
			}

			else -> {}
		}

		if (adapter != null) {
			// An impression for the visible page is sent only when the Status asks for one, and
			// the flag is cleared right after, so each request logs at most once.
			if (adapter?.items?.isNotEmpty() == true && status.isUploadLog) {
				val currentSelectPosition = binding.viewPager.getCurrentItem()
				uploadLog(adapter!!.items[currentSelectPosition])
			}
		}
		status.isUploadLog = false
	}

	override fun cleanUp() {
		binding.viewPager.clearView()
	}

	/* View */
	private fun initView() = with(binding) {
		retryView.setOnClickListener {
			onViewClick(EVENT_REFRSH)
		}

		val lp = banner.layoutParams as FrameLayout.LayoutParams
		// Banner height comes from CommonUtil.getRatio(3, 4, …) on half the screen width, plus
		// 35dp.
		val itemHeight = CommonUtil.getRatio(3, 4, DeviceUtil.WIDTH_PIXEL / 2)
		lp.height = itemHeight + getDpToPx(35)

		initLoopingViewPager()
	}

	private fun initLoopingViewPager() = with(binding) {
		viewPager.setAutoScroller(null, 3000)

		val lp = viewPager.layoutParams
		lp.height = getDpToPx(314)
		viewPager.setLayoutParams(lp)

		(context as SomeGoodsListCategoryActivity).mainCategoryViewPager = viewPager
	}

	private fun setLoopingViewPagerData(topAds: ArrayList<TopAdData.Item>) {
		adapter = getLoopingViewPagerAdapter(topAds)
		// From Android Q up, up to 10 pages on each side are kept; older versions keep the pager
		// default.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			binding.viewPager.offscreenPageLimit = 10
		}
		binding.viewPager.adapter = adapter
	}

	private fun getLoopingViewPagerAdapter(
		topAds: ArrayList<TopAdData.Item>
	): AbstractLoopingViewPagerAdapter<TopAdData.Item, SomeMainCategoryTopAdItemBinding> =
		TopAdPagerAdapter(topAds, this, context, binding.viewPager)

	/**
	 * The caption is 1-based, so position 0 of 5 items shows "1/5"; nothing changes until an
	 * adapter exists.
	 */
	internal fun updateBannerCaption(position: Int) {
		adapter?.let {
			binding.captionText.text = (position + 1).toString() + "/" + it.items.size
		}
	}

	internal fun uploadLog(item: TopAdData.Item) {
		// No impression is sent while ViewUtils reports the row as not visible.
		if (!ViewUtils.isViewVisible(itemView)) return

		Log.i(TAG, "노출 : ${item.firstGoods.goodsId}, ${item.secondGoods.goodsId}")
		
		// Both goods of the page go into one ViewHolderImpression, sent through onViewClick with
		// code 500.
		val goodsItems = TopAdData.Mapper.toGoodsItems(item)
		// impression event
		onViewClick(500, data = ViewHolderImpression(goodsItems))
	}

	/**
	 * Each handled state sets every child's visibility, so switching states leaves no view from
	 * the previous state showing.
	 */
	private fun setVisible(result: ResultState<TopAdData>, msg: String?) = with(binding) {
		when(result) {
			is ResultState.Success -> {
				contentView.visibility = View.VISIBLE
				// Undoes an earlier Failure collapse; does nothing if the row never failed.
				rootHeight?.let { binding.root.layoutParams.height = it }
				binding.root.visibility = View.VISIBLE
				banner.visibility = View.GONE
				loadingView.visibility = View.GONE

				retryView.visibility = View.GONE
			}

			ResultState.Loading -> {
				contentView.visibility = View.GONE
				banner.visibility = View.VISIBLE
				rootHeight?.let { binding.root.layoutParams.height = it }
				binding.root.visibility = View.VISIBLE
				loadingView.visibility = View.VISIBLE

				retryView.visibility = View.GONE
			}

			is ResultState.Failure -> {
				contentView.visibility = View.GONE
				banner.visibility = View.GONE
				loadingView.visibility = View.GONE

				retryView.visibility = View.VISIBLE
				retryView.text = msg

				// RecyclerView item height 축소 시키기
				if (rootHeight == null) rootHeight = binding.root.layoutParams.height
				// A 1-pixel, INVISIBLE root hides the row inside the RecyclerView without removing
				// the item.
				binding.root.layoutParams.height = 1
				binding.root.visibility = View.INVISIBLE
			}
			else -> {}
		}
	}
}
