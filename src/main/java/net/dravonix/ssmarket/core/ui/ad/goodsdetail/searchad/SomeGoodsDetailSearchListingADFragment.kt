/*
 * Shows a looping, auto-scrolling pager of search-listing ad pages on a goods-detail screen and
 * reports impressions for each row of goods. onViewCreated reads wgIdx from the arguments, sets up
 * the pager, starts observing the view model's LiveData and then requests the ads. A response with
 * resultCode "ok" and at least one item installs the adapter and page indicator; any other
 * response hides the whole container. sendImpression is public and takes screen bounds plus a
 * vertical offset. It checks each row's midpoint against those bounds and latches a per-row flag,
 * and uploadLog then sends Kinesis exposure and ad-impression events for the current page.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.searchad

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.rd.animation.type.AnimationType
import app.network.AdLogger
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.FragmentSomeGoodsDetailSearchListingAdBinding
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.ViewholderSomeGoodsDetailSearchListingAdBinding
import net.dravonix.ssmarket.core.ui.loopingviewpager.widget.AbstractLoopingViewPagerAdapter
import net.dravonix.ssmarket.core.utils.essential.common.Log
import app.network.CoreBaseActivity
import x.GoodsDetailSearchAdResponse
import x.GoodsDetailSearchAdResponse.GoodsDetailSearchAdItem

class SomeGoodsDetailSearchListingADFragment
    : Hilt_SomeGoodsDetailSearchListingADFragment<FragmentSomeGoodsDetailSearchListingAdBinding, SomeGoodsDetailSearchListingADViewModel>(){

    override val vm: SomeGoodsDetailSearchListingADViewModel by viewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeGoodsDetailSearchListingAdBinding = { inflater, container, attachToParent ->
        FragmentSomeGoodsDetailSearchListingAdBinding.inflate(inflater, container, attachToParent)
    }

    // Requires the host activity to be one of the app's base activities; the cast fails otherwise.
    val vmA: BaseViewModel by lazy {(requireActivity() as CoreBaseActivity<*>).vm}

    // Assigned in onViewCreated; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var glideManager: RequestManager
    // Stays null until the first successful response, so sendImpression returns early until data
    // has arrived.
    private var adapter: AbstractLoopingViewPagerAdapter<GoodsDetailSearchAdItem, ViewholderSomeGoodsDetailSearchListingAdBinding>? = null

    // getLong returns 0 when the arguments lack the key, so a fragment built without newInstance
    // fetches with 0.
    var wgIdx = 0L

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        glideManager = Glide.with(this)

        wgIdx = requireArguments().getLong("wgIdx")

        initLoopingViewPager()
        // The observer is registered before fetch so the response is delivered to it.
        initObserver()
        fetch()
    }

    override fun onResume() {
        super.onResume()
        vm.updateCurrentAndPastScreenInfo(
            vmA.screenCurrent?.screenName,
            vmA.screenCurrent?.screenCode,
            vmA.screenPast?.screenName,
            vmA.screenPast?.screenCode,
        )
    }

    private fun initLoopingViewPager(){
        val loopingViewPager = binding.vpMain
        loopingViewPager.setAutoScroller(null, 3000L)
        loopingViewPager.startAutoScoller(false)
    }

    private fun initObserver() {
        vm.ldGetSomeGoodsDetailSearchListingAD.observe(viewLifecycleOwner){ dp ->
            if (dp.meta.resultCode == "ok" && dp.items.isNotEmpty())
                setLoopingViewPagerData(dp.items)
            else
                binding.clContainer.visibility = View.GONE
        }
    }

    private fun fetch() {
        vm.getSomeGoodsDetailSearchListingAD(wgIdx = wgIdx)
    }

    private fun setLoopingViewPagerData(items: ArrayList<GoodsDetailSearchAdItem>) {
        adapter = getLoopingViewPagerAdapter(items)

        // One page needs no indicator, so its frame is hidden; with two or more pages, the
        // indicator is bound to vpMain before the adapter is attached below.
        if (items.size > 1) {
            binding.indicator.run {
                radius = 3
                selectedColor = Color.parseColor("#fb4760")
                unselectedColor = Color.parseColor("#D6DBE5")
                padding = 4
                setAnimationType(AnimationType.WORM)
                setInteractiveAnimation(true)
                setViewPager(binding.vpMain)
            }
        } else {
            binding.flIndicator.visibility = View.GONE
        }

        // offscreenPageLimit is raised only on API 29 and above; older versions keep the pager's
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            binding.vpMain.offscreenPageLimit = 10
        binding.vpMain.adapter = adapter
    }

    private fun getLoopingViewPagerAdapter(items: ArrayList<GoodsDetailSearchAdItem>) : AbstractLoopingViewPagerAdapter<GoodsDetailSearchAdItem, ViewholderSomeGoodsDetailSearchListingAdBinding> {
        return SomeGoodsDetailSearchListingADFragmentGetLoopingViewPagerAdapterClosure(
            items, this, requireContext(), binding.vpMain
        )
    }

    // Once a row is counted, it stays latched until it leaves the screen range completely, so each
    // visit into view logs at most once.
    internal var doneImpressionRow1 = false
    internal var doneImpressionRow2 = false
    // These three remember the last bounds, so a call with the defaults reuses them.
    private var startY = -1
    private var screenTop = -1
    private var screenBottom = -1

    // Example: startY=100, vpMain.top=0 and vRow1Middle.top=150 give item1Mid=250. With
    // screenTop=0 and screenBottom=800, row 1 is reported if it is not already latched.
    fun sendImpression(screenTop: Int = -1, screenBottom: Int = -1, startY: Int = -1) {
        // Returns once the view is destroyed and the binding has been cleared.
        if (_binding == null)
            return

        if (adapter == null || adapter!!.items == null || adapter!!.items.size == 0)
            return

        val pos = binding.vpMain.currentItem

        // Only screenTop is tested for the -1 sentinel, yet all three stored values are replaced
        // together.
        if (screenTop != -1) {
            this.startY = startY
            this.screenTop = screenTop
            this.screenBottom = screenBottom
        }

        // Row 2 is tracked only when the current page has goods in its second row (goods4).
        // Otherwise doneImpressionRow2 keeps its old value.
        val item2ExposureFlag = adapter!!.items[pos].goods4.wgIdx >= 1L
        val item1Top = binding.vpMain.top + this.startY
        // When the first page has a second row, row 1 ends at the vRow1Bottom
        // marker; otherwise row 1 is taken to fill the whole pager height, from vpMain.top to
        // vpMain.bottom offset by startY. Note this reads items[0], not the current page.
        val item1Bottom = if (adapter!!.items[0].goods4.wgIdx >= 1L) item1Top + binding.vRow1Bottom.top else this.startY + binding.vpMain.bottom
        val item1Mid = item1Top + if (adapter!!.items[0].goods4.wgIdx >= 1L) binding.vRow1Middle.top else (item1Bottom - item1Top) / 2
        // The second row spans from the vRow2Top marker down to the pager's bottom edge, shifted
        // by startY.
        val item2Top = binding.vpMain.top + binding.vRow2Top.top + this.startY
        val item2Bottom = binding.vpMain.bottom + this.startY
        val item2Mid = binding.vpMain.top + binding.vRow2Middle.top + this.startY

        Log.d(TAG, "item1Top : $item1Top")
        Log.d(TAG, "item1Mid : $item1Mid")
        Log.d(TAG, "item1Bottom : $item1Bottom")

        Log.d(TAG, "item2Top : $item2Top")
        Log.d(TAG, "item2Mid : $item2Mid")
        Log.d(TAG, "item2Bottom : $item2Bottom")


        var row1Impression = false
        var row2Impression = false

        if (item1Mid > this.screenTop && item1Mid < this.screenBottom && !doneImpressionRow1) {  //1줄의 중간이 노출 범위 내에 있으면
            row1Impression = true  //노출됨.
            doneImpressionRow1 = true
        } else {
            // The latch is cleared only when the row lies wholly outside the range. A row that is
            // partly visible but whose midpoint is off screen keeps its flag.
            if (this.screenBottom < item1Top || this.screenTop > item1Bottom) {
                if (doneImpressionRow1)  //한번 노출된 적이 있다가 노출범위에서 벗어났을 때 초기화.
                    doneImpressionRow1 = false
            }
        }

        if (item2ExposureFlag) {  //2줄이 있을 때.
            if (item2Mid > this.screenTop && item2Mid < this.screenBottom && !doneImpressionRow2) {
                row2Impression = true
                doneImpressionRow2 = true
            } else {
                if (this.screenBottom < item2Top || this.screenTop > item2Bottom) {
                    if (doneImpressionRow2) //한번 노출된 적이 있다가 노출범위에서 벗어났을 때 초기화
                        doneImpressionRow2 = false
                }
            }
        }

        // Nothing is uploaded unless at least one row has newly crossed into view during this
        // call.
        if (row1Impression || row2Impression) {
            uploadLog(pos, row1Impression, row2Impression)
        }
        Log.e(TAG, "row1Impression : $row1Impression | row2Impression : $row2Impression")
    }

    // The position is the pager's current item and indexes adapter.items directly. Row 1 covers
    // goods1 to goods3 and row 2 covers goods4 to goods6.
    fun uploadLog(position: Int, row1Impression: Boolean, row2Impression: Boolean) {
        //노출된 줄의 상품 목록을 만들어 노출 로그로 전송
        val gList = GoodsDetailSearchAdResponse.ImpressionMapper.createExposureGoodsList(adapter!!.items.get(position), row1Impression, row2Impression)
        // The range 0 to gList.size-1 spans the whole mapped list, whichever rows it contains.
        KinesisGoodsExposure.uploadImpressionRangeFAWithGoods(vm.screenCurrent, vm.screenPast, "상품상세", gList, 0, gList.size-1)

        if (row1Impression) {
            AdLogger.log(vm.screenCurrent, vm.screenPast, adapter!!.items.get(position).goods1.adInfoData, AdLogger.ActionType.IMPRESSION)
            AdLogger.log(vm.screenCurrent, vm.screenPast, adapter!!.items.get(position).goods2.adInfoData, AdLogger.ActionType.IMPRESSION)
            AdLogger.log(vm.screenCurrent, vm.screenPast, adapter!!.items.get(position).goods3.adInfoData, AdLogger.ActionType.IMPRESSION)
        }

        if (row2Impression) {
            AdLogger.log(vm.screenCurrent, vm.screenPast, adapter!!.items.get(position).goods4.adInfoData, AdLogger.ActionType.IMPRESSION)
            AdLogger.log(vm.screenCurrent, vm.screenPast, adapter!!.items.get(position).goods5.adInfoData, AdLogger.ActionType.IMPRESSION)
            AdLogger.log(vm.screenCurrent, vm.screenPast, adapter!!.items.get(position).goods6.adInfoData, AdLogger.ActionType.IMPRESSION)
        }
    }

    companion object{

        /**
         * Use this factory so that wgIdx is stored in the arguments that onViewCreated reads back.
         */
        fun newInstance(wgIdx:Long):SomeGoodsDetailSearchListingADFragment{
            return SomeGoodsDetailSearchListingADFragment().apply {
                arguments = Bundle().apply {
                    putLong("wgIdx", wgIdx)
                }
            }
        }
    }
}
