/*
 * Shows a brand ad row as a looping pager and reports which brand is seen. setDataOnView reads a
 * Status whose obj is BrandAdWrapper.Data, switches layouts by row position, and builds a new
 * LoopingBrandAdPagerAdapter only for a new or unfinished Status. The pager adapter calls back
 * into uploadLog and onViewClick, so all events leave through this holder.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.base.holder

import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.core.view.updateLayoutParams
import com.rd.animation.type.AnimationType
import net.dravonix.ssmarket.core.analytics.model.ViewHolderBrandAdImpression
import net.dravonix.ssmarket.core.analytics.model.ViewHolderStoreImpression
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.holder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.recyclerviewbase.adapter.model.Status
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.getDpToPx
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCommonGoodsBrandAdBinding
import net.dravonix.ssmarket.feature.some.search.databinding.SomeCommonGoodsBrandAdItemBinding
import x.BrandAdModel.BrandItem
import x.BrandAdWrapper
import x.RecyclerItem
import x.ViewVisibilityChecker

class SomeSEGoodsBrandAdItemViewHolder(itemView: View) :
    ViewHolderGeneralAbstract<SomeCommonGoodsBrandAdBinding>(itemView) {

    companion object {
        const val EVENT_STORE_CLICK_AREA = 0
        const val EVENT_GO_TO_STORE = 1
        const val EVENT_IMAGE1 = 2
        const val EVENT_IMAGE2 = 3
    }

    /**
     * Holds the latest pager adapter across rebinds so the current page can be logged without
     * rebuilding it.
     */
    private var adapter: AbstractLoopingViewPagerAdapter<BrandItem, SomeCommonGoodsBrandAdItemBinding>? = null
    /**
     * Compared by identity with the incoming Status to tell a holder bound to a different row from
     * a rebind of the same one.
     */
    private var boundStatus: Status? = null

    override fun setDataOnView(
        items: ArrayList<RecyclerItem>, itemForRecycler: RecyclerItem, position: Int
    ) {

        val status = itemForRecycler.data as Status
        val brandAdWrapper = status.obj as BrandAdWrapper.Data

        // At position 2 the goods layout and divider are shown and the ad and bottom areas are
        // hidden, and any other position does the reverse.
        binding.goodsLayout.visibility = if(position == 2) View.VISIBLE else View.GONE
        binding.divider.visibility = if(position == 2) View.VISIBLE else View.GONE
        binding.adArea.visibility = if(position != 2) View.VISIBLE else View.GONE
        binding.bottomArea.visibility = if(position != 2) View.VISIBLE else View.GONE

        // The pager adapter is built once for each Status bound to this holder, so rebinding the
        // same row here does not replace its pages.
        if(!status.isViewHolderSuccessDone || boundStatus !== status) {
            if(brandAdWrapper.brandItems.isNotEmpty())
                setLoopingViewPagerData(brandAdWrapper.brandItems)
        }

        status.isViewHolderSuccessDone = true
        boundStatus = status

        // currentItem indexes adapter.items, so with three brands on the second page items[1] is
        // logged, and isUploadLog is then cleared so later rebinds of this Status log nothing.
        if(adapter != null && adapter!!.items?.isNotEmpty() == true) {
            if(status.isUploadLog)
                uploadLog(adapter!!.items[binding.pager.currentItem])
        }
        status.isUploadLog = false
    }

    override fun cleanUp() {
        binding.pager.clearView()
        // With boundStatus cleared, the next bind rebuilds the pager adapter even if the same
        // Status comes back.
        boundStatus = null
    }

    override fun initBinding() {
        initView()
    }

    private fun initView() {
        initLoopingViewPager()
        updateDividerHeight()
    }

    private fun initLoopingViewPager() {
        binding.pager.updateLayoutParams {
            height = 314.getDpToPx()
        }
    }

    private fun updateDividerHeight() {
        binding.divider.updateLayoutParams {
            height = 1.getDpToPx()
        }
    }

    private fun setLoopingViewPagerData(items: ArrayList<BrandItem>) {
        adapter = getLoopingViewPagerAdapter(items)
        // The indicator is configured and attached only when there is more than one brand, and a
        // single brand hides it.
        if (items.size > 1) {
            binding.indicator.visibility = View.VISIBLE
            binding.indicator.setRadius(3)
            binding.indicator.setSelectedColor(Color.parseColor("#fb4760"))
            binding.indicator.setUnselectedColor(Color.parseColor("#c6c6c6"))
            binding.indicator.setPadding(4)
            binding.indicator.setAnimationType(AnimationType.WORM)
            binding.indicator.setInteractiveAnimation(true)
            binding.indicator.setViewPager(binding.pager)
        } else {
            binding.indicator.visibility = View.GONE
        }

        // On API 29 and above, up to ten pages on each side of the current one stay created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.pager.offscreenPageLimit = 10
        }

        binding.pager.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(
        items: ArrayList<BrandItem>
    ): AbstractLoopingViewPagerAdapter<BrandItem, SomeCommonGoodsBrandAdItemBinding> {
        return LoopingBrandAdPagerAdapter(items, this, context, binding.pager)
    }

    fun uploadLog(item: BrandItem) {
        // When ViewVisibilityChecker rejects the row, no impression is sent.
        if(itemView != null && !ViewVisibilityChecker.check(itemView)) return
        Log.i(TAG, "브랜드 노출 : ${item.index}")
        // The single item is wrapped in a list and sent twice through onViewClick, once as a brand
        // ad impression and once as a store impression.
        val items = arrayListOf(item)
        onViewClick(500, obj = ViewHolderBrandAdImpression(items))
        onViewClick(505, obj = ViewHolderStoreImpression(items))
    }

}
