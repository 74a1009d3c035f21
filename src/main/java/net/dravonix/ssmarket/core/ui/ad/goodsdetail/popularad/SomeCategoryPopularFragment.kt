/*
 * Shows the first three goods of a PopularItem in one row and any others in a second row, under a
 * title built from the sub-category. It also reports clicks and on-screen exposure to analytics
 * and ad logging. onViewCreated reads the arguments set by newInstance before it builds the view
 * and starts observing. setData hands data to the view model, and the item collector in this
 * package calls setItemDetail, which inflates one cell per goods item. A parent calls
 * sendImpression with scroll bounds, and per-row flags make each row report once each time it
 * comes into view.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.network.AdLogger
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.SomeCategoryPopularFragmentBinding
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.SomeCategoryPopularFragmentItemBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.CommonUtil
import net.dravonix.ssmarket.core.utils.essential.common.DeviceUtil
import net.dravonix.ssmarket.core.utils.essential.common.GlideOption
import net.dravonix.ssmarket.core.utils.essential.common.clip
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import net.dravonix.ssmarket.core.utils.essential.common.toResizedImageUrl3Column
import app.network.CoreBaseActivity
import app.network.StoreItem2
import x.PopularItem
import app.network.GoodsDetailLauncher

@AndroidEntryPoint
class SomeCategoryPopularFragment : Hilt_SomeCategoryPopularFragment<SomeCategoryPopularFragmentBinding, SomeCategoryPopularViewModel>() {

    override val vm: SomeCategoryPopularViewModel by viewModels()
    /**
     * View model of the host activity, used only for its current and past screen info. The cast
     * throws if the host is not a CoreBaseActivity. Because it is lazy, it is resolved on first
     * use.
     */
    val vmA: BaseViewModel by lazy { (requireActivity() as CoreBaseActivity<*>).vm }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> SomeCategoryPopularFragmentBinding
        get() = SomeCategoryPopularFragmentBinding::inflate

    private lateinit var inflater: LayoutInflater
    private lateinit var glideManager: RequestManager
    private var subCate: String? = null
    private var wgIdx: Long = 0L
    /**
     * Cell width is the screen width less 45dp, split three ways. The cell height is derived from
     * this width through CommonUtil.getRatio(3, 4, width), and every cell and both row minimums
     * use that height.
     */
    val width = (DeviceUtil.WIDTH_PIXEL - 45.dpToPx) / 3
    val height = CommonUtil.getRatio(3, 4, width)

    // Exposes the protected binding to the item collector.
    internal val fragmentBinding: SomeCategoryPopularFragmentBinding
        get() = binding

    companion object {

        private const val KEY_SUB_CATE = "subCate"

        /**
         * The index and sub-category go into the arguments so they survive re-creation. wgIdx uses
         * a literal key, and onViewCreated must read it with the same literal.
         */
        fun newInstance(
            wgIdx: Long,
            subCate: String?
        ): SomeCategoryPopularFragment {
            return SomeCategoryPopularFragment().apply {
                arguments = Bundle().apply {
                    putLong("wgIdx", wgIdx)
                    putString(KEY_SUB_CATE, subCate)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        inflater = LayoutInflater.from(requireActivity())
        glideManager = Glide.with(this)
        // With no arguments, wgIdx stays 0 and subCate stays null.
        arguments?.run {
            wgIdx = getLong("wgIdx")
            subCate = getString(KEY_SUB_CATE)
        }
        initView()
        initObserver()
    }

    override fun onResume() {
        super.onResume()
        // Copies the host's current and past screen name and code into this fragment's view model
        // on each resume. The null-safe calls pass null when the host has no screen set.
        vm.updateCurrentAndPastScreenInfo(
            vmA.screenCurrent?.screenName, vmA.screenCurrent?.screenCode, vmA.screenPast?.screenName, vmA.screenPast?.screenCode
        )
    }

    private fun initView() {
        binding.tvTitle.text = net.dravonix.ssmarket.core.utils.essential.common.getString(R.string.loc_text_137, subCate)
        // Reserving one cell height keeps both rows from collapsing to zero before any items are
        // added.
        binding.llContainer1.minimumHeight = height
        binding.llContainer2.minimumHeight = height
    }

    fun initObserver() {
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and restarts if the
            // lifecycle drops below that and comes back. The scope belongs to the view lifecycle,
            // so collection ends with the view.
            repeatOnLifecycle(Lifecycle.State.CREATED, SomeCategoryPopularFragmentInitObserverClosure1x1(this@SomeCategoryPopularFragment))
        }
    }

    fun setData(data: PopularItem) {
        vm.setData(data)
    }

    fun setItemDetail(result: PopularItem) {
        // Indexes 0 to 2 go to the first row and every later index to the second, so 7 items put
        // four cells in row 2. Cells are appended, not replaced, so calling this again adds more
        // cells.
        result.items.forEachIndexed { index, goodsItem ->
            if (index < 3) {
                addView(binding.llContainer1, index, goodsItem)
            } else {
                addView(binding.llContainer2, index, goodsItem)
            }
        }
    }

    private fun addView(
        linearLayout: LinearLayout?,
        index: Int,
        item: StoreItem2
    )  {
        // Passing the parent with attachToRoot false gives the root LinearLayout.LayoutParams,
        // which the cast below relies on.
        val itemBinding = SomeCategoryPopularFragmentItemBinding.inflate(inflater, linearLayout, false)
        itemBinding.ivImage.clip(4)
        glideManager.load(item.imageUrl.toResizedImageUrl3Column())
            .apply(GlideOption.getGoodsItemStyle())
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(itemBinding.ivImage)

        val params = itemBinding.root.layoutParams as LinearLayout.LayoutParams
        params.height = height
        // Only cells that are not last in a group of three get a 2dp right gap: indexes 0, 1, 3
        // and 4 get it, while 2 and 5 do not.
        if ((index+1) % 3 != 0) {
            params.setMargins(0, 0, 2.dpToPx, 0)
        }
        linearLayout!!.addView(itemBinding.root)
        // A click sends the analytics click event and the ad click log, then opens the goods
        // detail screen.
        itemBinding.root.setOnClickListener {
            KinesisGoodsAction.uploadClick(
                vm.screenCurrent,
                vm.screenPast,
                "\uce74\ud14c\uace0\ub9ac\uc778\uae30\uc0c1\ud488",
                item
            )
            AdLogger.log(
                vm.screenCurrent,
                vm.screenPast,
                item.adInfoData,
                AdLogger.ActionType.GOODS_CLICK
            )
            GoodsDetailLauncher.openItem(requireActivity(), item)
        }
        CommonGoodsItemViewHolder.setDebugView(item, itemBinding.tvDebug)
    }

    private var doneImpressionRow1 = false
    private var doneImpressionRow2 = false
    /**
     * yTop and yBottom bound the visible window, and startY is this fragment's offset in the same
     * coordinates. A row counts as seen when its vertical midpoint lies strictly inside the
     * window; its range is then uploaded once and its flag is set. The flag clears once the window
     * is wholly above the row, or wholly below it after it was counted, so scrolling back reports
     * the row again. Example: with startY 0 and a row at 100..300, the midpoint is 200, so a
     * window of 150..400 reports the row.
     */
    fun sendImpression(yTop: Int, yBottom: Int, startY: Int) {
        // Locking on the fragment stops two callers from both seeing an unset flag and uploading
        // twice.
        synchronized(this) {
            // If there is no view, the row positions cannot be read.
            if (_binding == null)
                return

            // Only an empty list stops here. A null value passes, and uploadImpression then works
            // on an empty list.
            if (vm.item.value?.items?.size == 0) return
            val row1Top = startY + binding.llContainer1.top
            val row2Top = startY + binding.llContainer2.top
            val row1Bottom = startY + binding.llContainer1.bottom
            val row2Bottom = startY + binding.llContainer2.bottom
            val hotRow1Bottom = row1Top + (row1Bottom - row1Top) / 2
            val hotRow2Bottom = row2Top + (row2Bottom - row2Top) / 2
            if (hotRow1Bottom > yTop && hotRow1Bottom < yBottom && doneImpressionRow1 == false) {
                uploadImpression(0, 2)
                doneImpressionRow1 = true
            }
            else if (yBottom < row1Top || (yTop > row1Bottom && doneImpressionRow1)) {
                doneImpressionRow1 = false
            }
            if (hotRow2Bottom > yTop && hotRow2Bottom < yBottom && doneImpressionRow2 == false) {
                uploadImpression(3, 5)
                doneImpressionRow2 = true
            }
            else if (yBottom < row2Top || (yTop > row2Bottom && doneImpressionRow2)) {
                doneImpressionRow2 = false
            }
        }
    }

    /**
     * The range is inclusive: row 1 uses 0..2 and row 2 uses 3..5.
     */
    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        val items = vm.item.value?.items ?: ArrayList()
        KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(
            vm.screenCurrent,
            vm.screenPast,
            "\uce74\ud14c\uace0\ub9ac\uc778\uae30\uc0c1\ud488",
            items,
            exposeMin,
            exposeMax
        )
        // Clamps the ad loop to the last index. With 4 items, row 2 logs only index 3; with 2
        // items, the loop for row 2 is 3..1 and logs nothing.
        val MAX = Math.min(exposeMax, items.size - 1)

        for (i in exposeMin..MAX) {
            items[i].let {
                AdLogger.log(
                    vm.screenCurrent,
                    vm.screenPast,
                    it.adInfoData,
                    AdLogger.ActionType.IMPRESSION
                )
            }
        }
    }

}
