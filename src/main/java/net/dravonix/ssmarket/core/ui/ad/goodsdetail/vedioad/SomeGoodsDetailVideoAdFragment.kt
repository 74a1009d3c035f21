/*
 * Shows two video-ad goods cards side by side under a title built from the sub-category, both read
 * from fragment arguments that newInstance fills. onViewCreated binds the cards and wires their
 * click areas to logging and navigation. onResume copies the host activity's screen info into this
 * fragment's view model, and every log call reads that info from vm. A scrolling parent calls
 * sendImpression with positions, and the doneImpressionRow flag limits uploadLog to once per entry
 * into view.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.vedioad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.network.AdLogger
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.FragmentSomeGoodsDetailVideoAdBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItemViewHolder
import net.dravonix.ssmarket.core.utils.essential.common.Log
import net.dravonix.ssmarket.core.utils.essential.common.onThrottleFirstClick
import app.network.CoreBaseActivity
import app.network.StoreItem2
import app.network.GoodsDetailLauncher
import app.network.CommonVideoDetailNavigator

/**
 * 광고 2개가 한 세트로, 좌우측에 1개씩의 광고가 배열
 * 상단에 subCate 를 넣은 타이틀 텍스트
 *
 * [광고 1개의 구성]
 * - 클릭 영역 : 영상 광고로 이동
 * - 하단 영역 : 상품 상세로 이동
 */


@AndroidEntryPoint
class SomeGoodsDetailVideoAdFragment: Hilt_SomeGoodsDetailVideoAdFragment<FragmentSomeGoodsDetailVideoAdBinding, BaseViewModel>() {

    override val vm: BaseViewModel by viewModels()
    /**
     * The cast throws if the host activity is not a CoreBaseActivity. Because it is lazy, it is
     * first resolved in onResume, while the fragment is attached.
     */
    val vmA: BaseViewModel by lazy { (requireActivity() as CoreBaseActivity<*>).vm }
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeGoodsDetailVideoAdBinding = FragmentSomeGoodsDetailVideoAdBinding::inflate

    companion object {
        private const val KEY_SUB_CATE = "KEY_SUB_CATE"
        private const val KEY_GOODS_ITEMS = "KEY_GOODS_ITEMS"

        /**
         * Values travel in the arguments bundle, so they are restored when the fragment is
         * recreated. The layout is only filled when goodsItems holds exactly two items.
         */
        fun newInstance(subCate: String, goodsItems: ArrayList<StoreItem2>) =
            SomeGoodsDetailVideoAdFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_SUB_CATE, subCate)
                    putParcelableArrayList(KEY_GOODS_ITEMS, goodsItems)
                }
            }
    }

    private var subCate: String = ""
    private var goodsItems: ArrayList<StoreItem2> = arrayListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireArguments().let {
            // Missing keys fall back to an empty list and an empty string, so the later code never
            // handles null.
            goodsItems = it.getParcelableArrayList(KEY_GOODS_ITEMS) ?: arrayListOf()
            subCate = it.getString(KEY_SUB_CATE) ?: ""
        }

        binding.apply {
            title = net.dravonix.ssmarket.core.utils.essential.common.getString(R.string.loc_text_2046, subCate)

            // With any other count, both cards stay unbound and get no click handlers.
            // sendImpression and uploadLog still log whatever list was passed.
            if(goodsItems.size == 2) {
                val item1 = goodsItems[0]
                val item2 = goodsItems[1]

                item1.movedFrom = icItem1.ivGoods
                item2.movedFrom = icItem2.ivGoods

                this.item1 = item1
                this.item2 = item2

                // The click area logs a video-ad click and opens the video detail. The bottom area
                // logs a goods click to both loggers and opens goods detail.
                icItem1.rlClickArea.onThrottleFirstClick {
                    clickVideo(item1)
                }
                icItem1.rlClickBottom.onThrottleFirstClick {
                    KinesisGoodsAction.uploadClick(vm.screenCurrent, vm.screenPast, "상품상세", item1)
                    AdLogger.log(vm.screenCurrent, vm.screenPast, item1.adInfoData, AdLogger.ActionType.GOODS_CLICK)

                    GoodsDetailLauncher.openItem(requireActivity(), item1)
                }
                icItem2.rlClickArea.onThrottleFirstClick {
                    clickVideo(item2)
                }
                icItem2.rlClickBottom.onThrottleFirstClick {
                    KinesisGoodsAction.uploadClick(vm.screenCurrent, vm.screenPast, "상품상세", item2)
                    AdLogger.log(vm.screenCurrent, vm.screenPast, item2.adInfoData, AdLogger.ActionType.GOODS_CLICK)

                    GoodsDetailLauncher.openItem(requireActivity(), item2)
                }

                CommonGoodsItemViewHolder.setDebugView(item1, icItem1.tvDebug)
                CommonGoodsItemViewHolder.setDebugView(item2, icItem2.tvDebug)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so later logs carry the activity's latest screens. Null
        // screens pass nulls through.
        vm.updateCurrentAndPastScreenInfo(vmA.screenCurrent?.screenName, vmA.screenCurrent?.screenCode, vmA.screenPast?.screenName, vmA.screenPast?.screenCode)
    }

    private var doneImpressionRow = false
    /**
     * Only item1's card position decides visibility for the whole row. For example, with startY
     * 1000 and clItem spanning 0..400, the row spans 1000..1400 with mid 1200. With a screen of
     * 500..1500, 1200 lies in 501..1499, so the row is logged once.
     */
    fun sendImpression(screenTop: Int, screenBottom: Int, startY: Int) {
        // _binding is null once the view is destroyed, and returning early avoids touching a
        // missing layout.
        if(_binding == null) return

        if(goodsItems.isEmpty()) return

        val item1Top = binding.icItem1.clItem.top + startY
        val item1Bottom = binding.icItem1.clItem.bottom + startY
        val item1Mid = item1Top + (item1Bottom - item1Top) / 2

        Log.d(TAG, "item1Top : $item1Top")
        Log.d(TAG, "item1Mid : $item1Mid")
        Log.d(TAG, "item1Bottom : $item1Bottom")
        Log.d(TAG, "screenTop : $screenTop")
        Log.d(TAG, "screenBottom : $screenBottom")

        // The range excludes both edges, so a midpoint exactly on screenTop or screenBottom does
        // not count as visible.
        if(item1Mid in (screenTop + 1) until screenBottom && doneImpressionRow.not()) { // 화면 안에 진입했을 때
            doneImpressionRow = true
            uploadLog()

        } else if(screenBottom < item1Top || (screenTop > item1Bottom && doneImpressionRow)) { // 화면을 벗어났을 때
            doneImpressionRow = false
        }
    }

    fun uploadLog() {
        // The index range 0..size-1 sends every item in one exposure call.
        KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(
            vm.screenCurrent, vm.screenPast, "상품상세",
            goodsItems, 0, goodsItems.size -1
        )

        // One impression ad log is sent per item.
        goodsItems.forEach {
            AdLogger.log(vm.screenCurrent, vm.screenPast, it.adInfoData, AdLogger.ActionType.IMPRESSION)
        }
    }

    private fun clickVideo(item: StoreItem2) {
        // The ad click is logged before navigation starts.
        AdLogger.log(vm.screenCurrent, vm.screenPast, item.adInfoData, AdLogger.ActionType.VIDEO_AD_CLICK)
        CommonVideoDetailNavigator.open(requireActivity(), item, -1L)
    }

}
