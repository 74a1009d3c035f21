/*
 * Shows a Status item that holds a brand-ad list as a 280dp-high looping pager, one page per brand
 * ad, with a dot indicator when there is more than one page. Impression logs (events 500 and 505)
 * go out through onViewClick in two cases: when the bound Status is flagged for upload, and when
 * the user selects a new page. In both cases they go out only while itemView is on screen. The
 * fields boundStatus, adapter and uploadLogOnPageChanged carry state between binds. cleanUp clears
 * the pager and boundStatus, so the next bind builds the pager again.
 */
package net.dravonix.ssmarket.core.ui.commonviewholder

import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.view.isGone
import com.rd.animation.type.AnimationType
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.CommonSimpleBrandAdBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.databinding.SomeCommonGoodsBrandAdItemBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.LoopingViewPager
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.model.Status
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderBrandAdImpression
import net.dravonix.ssmarket.core.utils.analytics.model.ViewHolderStoreImpression
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import x.BrandAdData
import x.BrandAdListData
import x.ContextCompatUtil
import x.DebugUtil
import x.RecyclerItem
import x.ViewUtil

class CommonSimpleBrandAdViewHolder constructor(itemView: View) :
    ViewHolderGeneralAbstract<CommonSimpleBrandAdBinding>(itemView) {

    /**
     * The owner sets this before binding. Each bind reads it to show or hide both divider lines.
     */
    var showTopBottomDivider: Boolean = false
    /**
     * This stays null until the first non-empty list is bound. Once set, its listener is removed
     * before it is replaced.
     */
    private var adapter: BrandAdPagerAdapter? = null
    /**
     * This is true only after a rebuild that replaced an earlier adapter. In that case the next
     * onPageSelected call is skipped once.
     */
    private var uploadLogOnPageChanged = false
    /**
     * This is compared by identity, so a different Status object with equal content still rebuilds
     * the pager.
     */
    private var boundStatus: Status? = null

    companion object {
        /**
         * These are the codes passed to onViewClick when a page's store area, store button or
         * either image is clicked.
         */
        const val EVENT_TYPE_AREA = 0
        const val EVENT_TYPE_STORE = 1
        const val EVENT_TYPE_IMAGE1 = 2
        const val EVENT_TYPE_IMAGE2 = 3
    }

    override fun initBinding() {
        with(binding.vpMain) {
            val params = layoutParams
            params.height = getDpToPx(280)
            layoutParams = params
        }
    }

    override fun setDataOnView(items: java.util.ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int) {
        // Both casts throw if the item does not hold a Status wrapping BrandAdListData.Content.
        val itemStatus = itemForRecycler.obj as Status
        val itemStatusObj = itemStatus.obj as BrandAdListData.Content

        with(binding.vTopLine) {
            isGone = !showTopBottomDivider
        }
        with(binding.vBottomLine) {
            isGone = !showTopBottomDivider
        }


        // The pager is built once for each Status object bound to this holder, so rebinding the
        // same item here does not recreate the adapter or reset the page.
        if (!itemStatus.isViewHolderSuccessDone || boundStatus !== itemStatus) {
            // An empty list leaves any earlier adapter and page in place.
            val brandAdList = itemStatusObj.brandAdList()
            if (brandAdList.isNotEmpty()) {
                initLoopingViewPager(brandAdList)
            }
        }
        // Setting this flag together with boundStatus makes a later bind of the same Status skip
        // the rebuild.
        itemStatus.isViewHolderSuccessDone = true
        boundStatus = itemStatus

        if (adapter != null){
            // The page shown now is logged once whenever the Status is flagged. The flag is
            // cleared below, so the next bind does not log again.
            if (!adapter?.items.isNullOrEmpty() && itemStatus.isUploadLog) {
                val lastSelectedPosition = binding.vpMain.currentItem
                val brandAdItem = adapter?.items?.get(lastSelectedPosition)
                uploadLog(brandAdItem!!)
            }
        }

        itemStatus.isUploadLog = false
    }

    /**
     * cleaning ViewHolder for recycle
     */
    override fun cleanUp() {
        with(binding.vpMain) {
            clearView()
        }
        boundStatus = null
    }

    private fun initLoopingViewPager(items:List<BrandAdData.BrandAdItem>) {
        // The old adapter's page listener is detached first, so it cannot log for pages it no
        // longer owns.
        adapter?.pageChangeListener?.let {
            binding.vpMain.removeOnPageChangeListener(it)
        }

        uploadLogOnPageChanged = adapter != null
        adapter = BrandAdPagerAdapter(context, binding.vpMain, items)

        // The indicator is wired to the pager only for two or more ads. With a single ad it is
        // hidden.
        if (items.size > 1) {
            with(binding.indicator) {
                visibility = View.VISIBLE
                radius = 3
                padding = 4
                selectedColor = ContextCompatUtil.getColor(context, R.color.primary01)
                unselectedColor = ContextCompatUtil.getColor(context, R.color.g30)
                animationType = AnimationType.WORM
                isInteractiveAnimation = true
                setViewPager(binding.vpMain)
            }
        } else {
            binding.indicator.visibility = View.GONE
        }

        // On Android Q and above, up to 10 pages on each side are kept alive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.vpMain.offscreenPageLimit = 10
        }

        binding.vpMain.adapter = adapter
    }

    private fun uploadLog(item: BrandAdData.BrandAdItem) {
        // Views that are not on screen send no impression.
        if (!ViewUtil.isVisibleOnScreen(itemView)) return

        Log.i(TAG, "브랜드 노출 : ${item.index}")

        // Both impression events share the same one-item list.
        val items = arrayListOf(item)

        // 브랜드 광고 노출 / 스토어 노출
        onViewClick(500, 0, ViewHolderBrandAdImpression(items))
        onViewClick(505, 0, ViewHolderStoreImpression(items))
    }


    private inner class BrandAdPagerAdapter constructor(
        context: Context,
        viewPager: LoopingViewPager,
        items: List<BrandAdData.BrandAdItem>
    ) : AbstractLoopingViewPagerAdapter<BrandAdData.BrandAdItem, SomeCommonGoodsBrandAdItemBinding>(
        context, viewPager, items) {

        override fun getBindingInflater() = SomeCommonGoodsBrandAdItemBinding::inflate

        override fun bindView(binding: SomeCommonGoodsBrandAdItemBinding, item: BrandAdData.BrandAdItem, position: Int) {

            binding.item = item

            bindEvents(binding, item)
            bindDebugViews(binding, item)
        }

        private fun bindEvents(
            binding: SomeCommonGoodsBrandAdItemBinding,
            item: BrandAdData.BrandAdItem,
        ) {
            binding.flStoreClickArea.setOnClickListener {
                onViewClick(EVENT_TYPE_AREA, 0, item)
            }

            binding.tvGotoStore.setOnClickListener {
                onViewClick(EVENT_TYPE_STORE, 0, item)
            }

            binding.ivImage1.setOnClickListener {
                onViewClick(EVENT_TYPE_IMAGE1, 0, item)
            }

            binding.ivImage2.setOnClickListener {
                onViewClick(EVENT_TYPE_IMAGE2, 0, item)
            }
        }

        private fun bindDebugViews(
            binding: SomeCommonGoodsBrandAdItemBinding,
            item: BrandAdData.BrandAdItem
        ) {
            if (DebugUtil.isDebugMode()) {
                binding.tvDebugMain.visibility = View.VISIBLE
                binding.tvDebugMain.text =
                    """index[${item.index}]
                    wsIdx[${item.wsIdx()}]
                    ad[${item.AD_CODE}]
                """.trimMargin()
            } else binding.tvDebugMain.visibility = View.GONE

            // 상품1
            CommonGoodsItemViewHolder.setDebugView(item.goodsItem1, binding.tvDebug1)

            // 상품2
            CommonGoodsItemViewHolder.setDebugView(item.goodsItem2, binding.tvDebug2)
        }

        override fun onPageSelected(item: BrandAdData.BrandAdItem, position: Int) {
            // Nothing is logged when the adapter has no ads.
            if (items.isEmpty()) {
                return
            }

            // This consumes the one-time skip that is set when the adapter is replaced.
            if (uploadLogOnPageChanged) {
                uploadLogOnPageChanged = false
                return
            }

            uploadLog(item)
        }
    }
}
