/*
 * Shows a category top-ad section in a list. It reads a Status-wrapped ResultState from the bound
 * RecyclerItem and switches between loading, empty and error views. On the first success it fills
 * a looping pager with banner items, and each banner page shows two goods. The pager adapter calls
 * back into the holder on every page selection to refresh an "n/total" caption and report an
 * impression. Goods taps and refresh taps go out through onViewClick with the companion event
 * codes. The host context must implement TopAdHost.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.category.holder

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderImpression
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl2Column
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategoryTopAdBinding
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCategoryTopAdItemBinding

import x.BannerData
import x.BannerData.BannerItem
import x.ImpressionChecker
import x.RecyclerItem
import x.ResultState
import x.TopAdHost

class SomeCategoryTopAdViewHolder(parent: View) : ViewHolderGeneralAbstract<SomeCategoryTopAdBinding>(parent) {
    /**
     * Stays null until the first successful bind and is replaced each time pager data is set; the
     * caption and impression logic read its items.
     */
    private var adapter: AbstractLoopingViewPagerAdapter<BannerItem, SomeCategoryTopAdItemBinding>? = null

    override fun initBinding() {
        initView()
    }

    /**
     * Does nothing unless item.obj is a Status, whose obj must be a ResultState for the cast below
     * to succeed.
     */
    override fun setDataOnView(
        data: ArrayList<RecyclerItem>,
        item: RecyclerItem,
        position: Int
    ) {
        (item.obj as? Status)?.apply {
            (obj as ResultState<*>).let {
                when (it) {
                    ResultState.EmptyState -> { setVisible(it, null) }
                    is ResultState.SuccessState<*> -> {
                        // Only the first success builds the pager, so later rebinds of the same
                        // Status keep the current page instead of resetting it.
                        if (!isViewHolderSuccessDone) {
                            setVisible(it, null)

                            setLoopingViewPagerData((it.data as BannerData).items)
                            // An empty banner list is shown through the error branch with an empty
                            // message, not through the empty state.
                            if ((it.data as BannerData).items.isNotEmpty()) {
                                // Starts the caption at the first page, e.g. three banners give
                                // "1/3".
                                updateBannerCaption(0)
                                (context as TopAdHost).apply {
                                    showTopAd(topAdId)
                                }
                            } else {
                                setVisible(ResultState.ErrorState(it.data), "")
                            }
                        }
                        // Set even when the list was empty, so a later success for this Status
                        // never retries building the pager.
                        isViewHolderSuccessDone = true
                    }
                    is ResultState.ErrorState<*> -> { setVisible(it, "") }
                }
            }

            // Reports the page currently on screen only when the adapter has items and the
            // isUploadLog flag is set. The flag is then cleared, so repeated binds do not resend
            // the same impression.
            adapter?.apply {
                if (!items.isNullOrEmpty() && isUploadLog) {
                    uploadLog(this.items[binding.pager.currentItem])
                }
            }
            isUploadLog = false
        }
    }

    override fun cleanUp() {
        binding.pager.clearView()
    }

    private fun initView() {
        binding.errorView.setOnClickListener {
            onViewClick(eventType = EVENT_REFRESH)
        }
    }

    private fun initLoopingViewPager() {
        // Auto-scrolls every 3000 ms, then hands the pager itself to the click listener with event
        // code 509.
        binding.pager.setAutoScroller(null, 3000L)
        onViewClick(509, payload = binding.pager)
    }

    private fun setLoopingViewPagerData(data: ArrayList<BannerItem>) {
        initLoopingViewPager()

        // Detaches the previous adapter's page listener before replacing it, so the old adapter
        // stops receiving page callbacks.
        adapter?.apply { binding.pager.removeOnPageChangeListener(pageChangeListener) }
        adapter = getLoopingViewPagerAdapter(data)
        // The larger offscreen page limit is applied only on Android 10 (API 29) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            binding.pager.offscreenPageLimit = 10

        binding.pager.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(
        data: ArrayList<BannerItem>
    ): AbstractLoopingViewPagerAdapter<BannerItem, SomeCategoryTopAdItemBinding> {
        return TopAdPagerAdapter(data, this, context, binding.pager)
    }

    /**
     * Converts the zero-based position to a one-based caption, e.g. position 1 of 4 shows "2/4".
     */
    internal fun updateBannerCaption(curPosition: Int) {
        adapter?.apply {
            binding.caption.text = "${curPosition + 1}/${items.size}"
        }
    }

    internal fun uploadLog(item: BannerItem) {
        // Skips the report when ImpressionChecker says the item view does not count as impressed.
        if (!ImpressionChecker.isImpressed(itemView)) {
            return
        }

        Log.i(
            TAG, "노출 : ${item.firstGoods.goodsIndex}" +
                    ", ${item.secondGoods.goodsIndex}"
        )

        // Event 500 carries the impression built from both goods of the banner.
        onViewClick(
            500,
            payload = ViewHolderImpression(BannerData.impressionGoods(item))
        )
    }

    /**
     * The msg argument is used only in the error branch, and success shows loadingView rather than
     * hiding it.
     */
    private fun setVisible(result: ResultState<*>, msg: String?) {
        val binding: SomeCategoryTopAdBinding = binding
        when (result) {
            is ResultState.SuccessState<*> -> {
                binding.loadingView.isVisible = true
                binding.emptyView.isVisible = false
                binding.emptyImage.isVisible = false
                binding.errorView.isVisible = false

                binding.root.isVisible = true
            }
            ResultState.EmptyState -> {
                binding.loadingView.isVisible = false
                binding.emptyView.isVisible = true
                binding.emptyImage.isVisible = true
                binding.errorView.isVisible = false

                binding.root.isVisible = true
            }
            is ResultState.ErrorState<*> -> {
                binding.loadingView.isVisible = false
                binding.emptyView.isVisible = false
                binding.emptyImage.isVisible = false
                binding.errorView.isVisible = true
                binding.errorView.text = msg

                // INVISIBLE keeps the root's layout space while not drawing it, unlike the
                // GONE/VISIBLE toggling in the other branches.
                binding.root.isInvisible = true
            }
        }
    }

    /**
     * Holds the view holder so that page selection and goods clicks can call back into it; the
     * pager argument must be non-null because of the !! cast.
     */
    internal class TopAdPagerAdapter(
        private val data: ArrayList<BannerItem>,
        private val holder: SomeCategoryTopAdViewHolder,
        context: Context?,
        pager: LoopingViewPager?
    ) : AbstractLoopingViewPagerAdapter<BannerItem, SomeCategoryTopAdItemBinding>(context, pager!!, data) {
        override fun onPageSelected(item: BannerItem, position: Int) {
            // Ignores selection callbacks while there are no banners, so the caption is never
            // computed against an empty list.
            if (data.size <= 0) {
                return
            }

            holder.updateBannerCaption(position)
            holder.uploadLog(item)
        }

        /**
         * Both goods slots are bound the same way, with a 2-column resized image and a border
         * width of 2. Each click area emits EVENT_CLICK_GOODS with its own goods as the payload.
         */
        override fun bindView(binding: SomeCategoryTopAdItemBinding, item: BannerItem, position: Int) {
            CommonGoodsItemViewHolder.setView(
                goodsLayoutBinding = binding.firstGoods.root,
                glideManager = holder.glideManager,
                item = item.firstGoods,
                resizedUrlImage = item.firstGoods.imageUrl.toResizedImageUrl2Column(),
                borderWidth = 2,
                ivGoods = binding.firstGoods.ivGoods,
                tvStore = binding.firstGoods.tvStore,
                tvGoodsName = binding.firstGoods.tvGoodsName,
                tvPrice = binding.firstGoods.tvPrice,
                tvGoodCount = binding.firstGoods.tvGoodCount,
                tvSoldOut = binding.firstGoods.tvSoldOut,
                ivMembershipIcon = binding.firstGoods.ivMembershipIcon,
                tvDebug = binding.firstGoods.tvDebug
            )

            CommonGoodsItemViewHolder.setView(
                goodsLayoutBinding = binding.secondGoods.root,
                glideManager = holder.glideManager,
                item = item.secondGoods,
                resizedUrlImage = item.secondGoods.imageUrl.toResizedImageUrl2Column(),
                borderWidth = 2,
                ivGoods = binding.secondGoods.ivGoods,
                tvStore = binding.secondGoods.tvStore,
                tvGoodsName = binding.secondGoods.tvGoodsName,
                tvPrice = binding.secondGoods.tvPrice,
                tvGoodCount = binding.secondGoods.tvGoodCount,
                tvSoldOut = binding.secondGoods.tvSoldOut,
                ivMembershipIcon = binding.secondGoods.ivMembershipIcon,
                tvDebug = binding.secondGoods.tvDebug
            )

            binding.firstGoods.rlClickArea.setOnClickListener {
                holder.onViewClick(eventType = EVENT_CLICK_GOODS, payload = item.firstGoods)
            }
            binding.secondGoods.rlClickArea.setOnClickListener {
                holder.onViewClick(eventType = EVENT_CLICK_GOODS, payload = item.secondGoods)
            }
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes ViewPager treat every page as changed on
            // notifyDataSetChanged, so pages are recreated rather than reused.
            return POSITION_NONE
        }

        override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> SomeCategoryTopAdItemBinding
            get() = SomeCategoryTopAdItemBinding::inflate
    }

    /**
     * Event codes passed to onViewClick; the 509 and 500 codes above are literals and are not
     * defined here.
     */
    companion object {
        const val EVENT_CLICK_GOODS = 0
        const val EVENT_REFRESH = 1
    }
}
