/*
 * Shows a bottom sheet dialog with a Compose header for one goods image and a three-column grid of
 * goods items, all read from the view model. newInstance packs the type, indices, image URL, items
 * and cart flag into the argument bundle. The header action depends on the type: for ZZIM it
 * checks folder permission and then either asks the view model for folders, which come back
 * through eventFlow to open the folder selector, or shows a membership promotion and dismisses.
 * For CART_ADD it logs a click and routes to login or the cart. Grid taps log a click and open
 * goods detail, and impressions are logged from the scroll listener and once shortly after the
 * view is created.
 */
package net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.adapter.SomeMembershipPopupAdRecyclerAdapter
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.bottomsheetad.popupad.compose.SomeMembershipBottomSheetPopupAdTopCompose
import net.dravonix.ssmarket.core.ui.ad.goodsdetail.databinding.FragmentSomeMembershipPopupAdBinding
import net.dravonix.ssmarket.core.ui.commonviewholder.CommonGoodsItem3ColSimple4ViewHolder
import net.dravonix.ssmarket.core.ui.recyclerview.listener.RecyclerListener
import net.dravonix.ssmarket.core.ui.recyclerview.listener.SendLogOnScrollListener
import net.dravonix.ssmarket.core.ui.recyclerview.util.ViewFlowerUtil
import net.dravonix.ssmarket.core.ui.recyclerview.viewholder.ViewHolderGeneralAbstract
import net.dravonix.ssmarket.core.ui.sinsangplus.data.SomeSinsangPlusAlertType
import net.dravonix.ssmarket.core.ui.sinsangplus.presentation.component.SomeSinsangPlusAlertDialog
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.ZzimFolderSelectorBottomSheetFragment
import net.dravonix.ssmarket.core.ui.some.zzim.folderselector.presentation.uimodel.SelectorFolderUiModel
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsAction
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisGoodsExposure
import net.dravonix.ssmarket.core.utils.essential.common.dpToPx
import app.network.CartContainerNavigator
import app.network.FolderType
import app.network.StoreItem2
import app.network.GoodsDetailLauncher
import app.network.EventParams
import app.network.LoginLauncher2
import x.RecyclerItem
import app.network.CoreBaseActivity
import x.ZzimFeatureFlags

// 멤버십 팝업광고 바텀시트
@AndroidEntryPoint
class SomeMembershipBottomSheetPopupAdFragment :
    Hilt_SomeMembershipBottomSheetPopupAdFragment<FragmentSomeMembershipPopupAdBinding, SomeMembershipBottomSheetPopupAdViewModel>(),
    RecyclerListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeMembershipPopupAdBinding
        get() = FragmentSomeMembershipPopupAdBinding::inflate

    override val vm: SomeMembershipBottomSheetPopupAdViewModel by viewModels()
    /**
     * The host activity's view model, resolved on first use; the cast throws if the host is not a
     * CoreBaseActivity. Its screen info feeds impression logs and is copied into vm on every
     * resume.
     */
    val vmA: BaseViewModel by lazy {
        (requireActivity() as CoreBaseActivity<*>).vm
    }

    /**
     * Three spans per row; how many spans each item takes comes from the adapter's lookup,
     * assigned in initRecyclerView.
     */
    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(requireContext(), 3)
    }

    /**
     * Both lateinit fields are set only in initRecyclerView, so reading them before onViewCreated
     * throws.
     */
    private lateinit var adapter: SomeMembershipPopupAdRecyclerAdapter
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    /**
     * initView must run before uploadImpressionFirstLoad, because the delayed upload reads the
     * scroll listener that initRecyclerView creates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        uploadImpressionFirstLoad()
    }

    /**
     * The dialog exists by onStart, so the behavior cast below can succeed; the height is
     * recomputed on every start.
     */
    override fun onStart() {
        super.onStart()
        setBottomSheetHeight()
    }

    override fun onResume() {
        super.onResume()
        // Copies the activity's current and previous screens into vm so that click logs, which
        // read vm's screens, match the host screen.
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
        // Only goods cells react to clicks; any other view holder class is ignored, and the cast
        // throws if the item's obj is not a StoreItem2.
        if (viewHolder == CommonGoodsItem3ColSimple4ViewHolder::class.java) {
            val selectedGoodsItem = itemForRecycler.obj as StoreItem2
            KinesisGoodsAction.uploadClick(
                vm.screenCurrent,
                vm.screenPast,
                "",
                selectedGoodsItem
            )
            GoodsDetailLauncher.openItem(requireActivity(), selectedGoodsItem)
        }
    }

    override fun fetch() {
    }

    private fun setBottomSheetHeight() {
        // More than six items, i.e. more than two full rows of three, picks the 730dp base; for
        // example 7 items use 730dp and 6 items use 650dp.
        val btmSheetMaxValue = if (vm.items.size > 6)
            getBottomSheetMaximumHeight(730.dpToPx, 0.9f, 0.8f)
        else getBottomSheetMaximumHeight(650.dpToPx, 0.9f, 0.8f)
        (dialog as BottomSheetDialog).behavior.apply {
            // Peek height and container height are set to the same value, so the collapsed sheet
            // shows the whole container.
            peekHeight = btmSheetMaxValue
        }
        binding.llContainer.layoutParams.height = btmSheetMaxValue
    }

    private fun initView() {
        initTopView()
        initRecyclerView()
    }

    private fun initTopView() {
        binding.apply {
            cvTopInfo.apply {
                // The header gets the image URL and type; the trailing lambda is its button
                // action.
                setContent {
                    SomeMembershipBottomSheetPopupAdTopCompose(
                        vm.goodsImageUrl,
                        vm.type,
                    ) {
                        when (vm.type) {
                            MembershipPopupEventType.ZZIM -> checkZzimFolderPermissionAndShowFolderSelectorBottomSheet()
                            MembershipPopupEventType.CART_ADD -> {
                                KinesisDravonixActions.clickButton(
                                    "viewCart",
                                    EventParams().apply {
                                        put("orderType", if (!vm.openSSDCart) "" else "")
                                    },
                                    hashMapOf(
                                        "" to vm.wgIdx.toString(),
                                        "" to vm.wsIdx.toString(),
                                    ),
                                )
                                // The login check comes before the cart; when openSSDCart is set,
                                // the cart opens with 1, otherwise with 0.
                                if (ZzimFeatureFlags.isLoginRequired()) {
                                    LoginLauncher2.launch(requireActivity())
                                } else {
                                    CartContainerNavigator.open(requireActivity(), if (vm.openSSDCart) 1 else 0)
                                }
                            }
                        }
                    }
                }
            }

            ivClose.setOnClickListener {
                // Allowing state loss keeps a close tap that lands after state is saved from
                // throwing.
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            // Passing this fragment as the listener routes cell clicks to onViewClick.
            adapter = SomeMembershipPopupAdRecyclerAdapter(requireActivity(), null, this@SomeMembershipBottomSheetPopupAdFragment)
            ViewFlowerUtil.initRecyclerView(rvMain, adapter, layoutManager, true)
            rvMain.addItemDecoration(adapter.getItemDecoration())
            layoutManager.spanSizeLookup = adapter.getMySpanSizeLookup()
            // Items and type are handed over once here; nothing in this class refreshes them
            // later.
            adapter.setDataOfItems(
                vm.items,
                vm.type
            )

            // Each visible range the listener reports is logged as impressions for that range.
            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun onSendLogs(exposeMin: Int, exposeMax: Int) {
                    uploadImpression(exposeMin, exposeMax)
                }
            }

            rvMain.addOnScrollListener(sendLogOnScrollListener)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Events are collected only while the view is at least STARTED, so the selector is
            // never opened from a stopped fragment.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.eventFlow.collect { event ->
                    if (event.key == SomeMembershipBottomSheetPopupAdViewModel.EVENT_TYPE_OPEN_FOLDER_SELECTOR_BOTTOM_SHEET) {
                        @Suppress("UNCHECKED_CAST")
                        openFolderSelectorBottomSheet(event.extraA as List<SelectorFolderUiModel>)
                    }
                }
            }
        }
    }

    private fun uploadImpressionFirstLoad() {
        // The 400ms delay lets the grid lay out before the listener's range is read; a min of -1
        // means no range is known yet, so nothing is logged.
        postDelay(400L) {
            val exposeMin = sendLogOnScrollListener.min
            val exposeMax = sendLogOnScrollListener.max
            if (exposeMin == -1) return@postDelay

            uploadImpression(exposeMin, exposeMax)

            sendLogOnScrollListener.min = exposeMin
            sendLogOnScrollListener.max = exposeMax
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        // Impressions use the activity's screens, while clicks use vm's copy set in onResume.
        KinesisGoodsExposure.uploadImpressionRangeWithoutFA2(
            vmA.screenCurrent,
            vmA.screenPast,
            adapter.dataOfItems,
            exposeMin,
            exposeMax
        )
    }

    /**
     * 찜 폴더 권한 확인 후 찜 폴더 선택 바텀시트 열기.
     */
    private fun checkZzimFolderPermissionAndShowFolderSelectorBottomSheet() {
        // The click is logged before the permission check, whatever its outcome.
        KinesisDravonixActions.clickButton("selectZzimFolder")
        // The check runs in a coroutine on the fragment's lifecycle scope. With permission, the
        // folders arrive later through eventFlow. Without it, the promotion is shown from this
        // fragment and the sheet is then dismissed.
        lifecycleScope.launch {
            if (vm.hasZzimFolderPermission()) {
                vm.getZzimFolders()
            } else {
                openSinsangPlusMembershipPromotionBottomSheet()
                dismissAllowingStateLoss()
            }
        }
    }

    private fun openFolderSelectorBottomSheet(
        folders: List<SelectorFolderUiModel>,
    ) {
        // Shown on the activity's fragment manager rather than this fragment's child manager, with
        // this sheet's single wgIdx as the only goods entry.
        ZzimFolderSelectorBottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            folders,
            0L,
            FolderType.PERSONAL,
            false,
            listOf(vm.wgIdx),
        )
    }

    /**
     * 찜 전용 신상플러스 멤버십 프로모션을 보여준다.
     */
    private fun openSinsangPlusMembershipPromotionBottomSheet() {
        SomeSinsangPlusAlertDialog.show(
            this,
            SomeSinsangPlusAlertType.ZZIM,
            ZzimFeatureFlags.getProfile(),
            ZzimFeatureFlags.getAccessToken(),
        )
    }

    /**
     * Argument keys shared by newInstance and whatever reads the bundle; a key change must be made
     * on both sides.
     */
    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_ITEMS = "KEY_ITEMS"
        const val KEY_GOODS_IMAGE_URL = "KEY_STORE_IMAGE_URL"
        const val KEY_WSIDX = "KEY_WSIDX"
        const val KEY_WGIDX = ""
        const val KEY_OPEN_SSD_CART = "KEY_OPEN_SSD_CART"

        /**
         * Simple class name, meant for use as the fragment tag when showing the sheet.
         */
        val tag: String = SomeMembershipBottomSheetPopupAdFragment::class.java.simpleName

        fun newInstance(
            type: MembershipPopupEventType,
            wgIdx: Long,
            wsIdx: Long,
            goodsImageUrl: String,
            items: ArrayList<StoreItem2>,
            openSSDCart: Boolean,
        ): SomeMembershipBottomSheetPopupAdFragment {
            val fragment = SomeMembershipBottomSheetPopupAdFragment()
            val bundle = Bundle()
            // The type is stored as a Parcelable, so MembershipPopupEventType must implement
            // Parcelable for this to compile.
            bundle.putParcelable(KEY_TYPE, type)
            bundle.putLong(KEY_WGIDX, wgIdx)
            bundle.putLong(KEY_WSIDX, wsIdx)
            bundle.putString(KEY_GOODS_IMAGE_URL, goodsImageUrl)
            bundle.putParcelableArrayList(KEY_ITEMS, items)
            bundle.putBoolean(KEY_OPEN_SSD_CART, openSSDCart)
            fragment.arguments = bundle
            return fragment
        }
    }
}
