/*
 * Shows a horizontally scrolling list of store items passed in as fragment arguments, logs which
 * items are on screen and which are tapped, and opens the goods detail screen on a tap. The items
 * travel from newInstance through the argument bundle under KEY_ITEMS into the view model, and
 * initView hands them to the adapter. Impressions are sent once after a 400 ms delay on first
 * load, then by the scroll listener for each new visible range. Clicks come back through
 * onViewClick because the fragment is the adapter's RecyclerListener.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.network.GoodsDetailLauncher
import app.network.StoreItem2
import app.network.CoreBaseActivity
import x.RecyclerItem
import dagger.hilt.android.AndroidEntryPoint
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.adapter.SomeMembershipPopupAdRecyclerAdapter
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.viewHolder.SomeMembershipPopupAdItemViewHolder
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.FragmentSomeMembershipPopupAdBinding
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure

@AndroidEntryPoint
class SomeMembershipPopupAdFragment :
    Hilt_SomeMembershipPopupAdFragment<FragmentSomeMembershipPopupAdBinding, SomeMembershipPopupAdViewModel>(),
    RecyclerListener {

    companion object {
        /**
         * The view model reads its item list under this same key, so both sides must keep the same
         * string.
         */
        const val KEY_ITEMS = "KEY_ITEMS"

        val tag: String = SomeMembershipPopupAdFragment::class.java.simpleName

        /**
         * The list goes into the arguments, which is where the view model later reads it back
         * from.
         */
        fun newInstance(items: ArrayList<StoreItem2>) = SomeMembershipPopupAdFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_ITEMS, items)
            }
        }
    }

    /**
     * Assigned in initView, so it must not be touched before onViewCreated.
     */
    private lateinit var adapter: SomeMembershipPopupAdRecyclerAdapter

    override val vm: SomeMembershipPopupAdViewModel by viewModels()

    // 호스트 액티비티의 뷰모델 (화면 정보 조회용)
    val vmA: BaseViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeMembershipPopupAdBinding =
        FragmentSomeMembershipPopupAdBinding::inflate

    /**
     * The scroll listener is built on this same manager, so the positions it reports are the
     * positions this recycler view lays out.
     */
    private val linearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    // 로그 노출
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun fetch() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first, because the delayed upload reads the scroll listener that
        // initView assigns.
        initView()
        uploadImpressionFirstLoad()
    }

    override fun onResume() {
        super.onResume()

        // Copies the host's screens into this view model on each resume; click logs read them from
        // here, while impression logs read the host directly.
        vm.updateCurrentAndPastScreenInfo(
            vmA.screenCurrent?.screenName,
            vmA.screenCurrent?.screenCode,
            vmA.screenPast?.screenName,
            vmA.screenPast?.screenCode,
        )
    }

    override fun onViewClick(
        viewHolder: Class<out ViewHolderGeneralAbstract<*>>,
        eventType: Int,
        itemIndex: Int,
        itemForRecycler: RecyclerItem,
        extraInfo: Int,
        extraObject: Any?
    ) {
        // Only clicks from the item view holder are handled; any other holder class is ignored.
        when (viewHolder) {
            SomeMembershipPopupAdItemViewHolder::class.java -> {
                (itemForRecycler.obj as StoreItem2).apply {
                    // 클릭 이벤트 로그 업로드
                    KinesisGoodsAction.uploadClick(
                        vm.screenCurrent,
                        vm.screenPast,
                        "",
                        this
                    )

                    // The click is logged before navigating away.
                    GoodsDetailLauncher.openItem(requireActivity(), this)
                }
            }
        }
    }

    private fun initView() {
        binding.apply {
            adapter = SomeMembershipPopupAdRecyclerAdapter(requireActivity(), null, this@SomeMembershipPopupAdFragment)
            ViewFlowerUtil.initRecyclerView(rvMain, adapter, linearLayoutManager, true)
            rvMain.addItemDecoration(adapter.getItemDecoration())

            ivClose.setOnClickListener {
                // Dismisses even if the host state has already been saved.
                dismissAllowingStateLoss()
            }

            // 데이터 set
            adapter.setDataOfItems(vm.items)

            // 스크롤 노출 로그
            sendLogOnScrollListener = object : SendLogOnScrollListener(linearLayoutManager) {
                // Receives the range of item positions that the listener reports as exposed.
                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    uploadImpression(exposeMin, exposeMax)
                }
            }

            rvMain.addOnScrollListener(sendLogOnScrollListener)
        }
    }

    /**
     * 데이터 첫 로딩 시 노출 업로드
     */
    private fun uploadImpressionFirstLoad() {
        // The delay gives the list time to lay out its first items before the visible range is
        // read.
        postDelay(400L) {
            val currentMin = sendLogOnScrollListener.min
            val currentMax = sendLogOnScrollListener.max
            // A min of -1 means no range is known yet, so nothing is uploaded.
            if (currentMin == -1) return@postDelay

            uploadImpression(currentMin, currentMax)
            sendLogOnScrollListener.min = currentMin
            sendLogOnScrollListener.max = currentMax
        }
    }

    /**
     * 노출 업로드
     */
    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // The range is sent along with the adapter's own list, so the positions refer to that
        // list.
        KinesisGoodsExposure.uploadImpressionRangeWithoutFA2(
            screenCurrent = vmA.screenCurrent,
            screenPast = vmA.screenPast,
            items = adapter.dataOfItems,
            exposeMin = exposeMin,
            exposeMax = exposeMax
        )
    }
}
