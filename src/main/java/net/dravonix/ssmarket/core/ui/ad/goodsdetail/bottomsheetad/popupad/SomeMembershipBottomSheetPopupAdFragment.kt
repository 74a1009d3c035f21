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
import x.CartNavigator
import app.network.FolderType
import x.GoodsItem
import x.GoodsNavigator
import x.KinesisParams
import x.LoginNavigator
import x.RecyclerItem
import x.ViewModelOwner
import x.ZzimFeatureFlags

// 멤버십 팝업광고 바텀시트
@AndroidEntryPoint
class SomeMembershipBottomSheetPopupAdFragment :
    Hilt_SomeMembershipBottomSheetPopupAdFragment<FragmentSomeMembershipPopupAdBinding, SomeMembershipBottomSheetPopupAdViewModel>(),
    RecyclerListener {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSomeMembershipPopupAdBinding
        get() = FragmentSomeMembershipPopupAdBinding::inflate

    override val vm: SomeMembershipBottomSheetPopupAdViewModel by viewModels()
    val vmA: BaseViewModel by lazy {
        (requireActivity() as ViewModelOwner<BaseViewModel>).vm
    }

    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(requireContext(), 3)
    }

    private lateinit var adapter: SomeMembershipPopupAdRecyclerAdapter
    private lateinit var sendLogOnScrollListener: SendLogOnScrollListener

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        uploadImpressionFirstLoad()
    }

    override fun onStart() {
        super.onStart()
        setBottomSheetHeight()
    }

    override fun onResume() {
        super.onResume()
        vm.updateCurrentAndPastScreenInfo(
            vmA.getScreenCurrent()?.screenName,
            vmA.getScreenCurrent()?.screenCode,
            vmA.getScreenPast()?.screenName,
            vmA.getScreenPast()?.screenCode,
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
        if (viewHolder == CommonGoodsItem3ColSimple4ViewHolder::class.java) {
            val selectedGoodsItem = itemForRecycler.obj as GoodsItem
            KinesisGoodsAction.uploadClick(
                vm.getScreenCurrent(),
                vm.getScreenPast(),
                null,
                selectedGoodsItem
            )
            GoodsNavigator.launch(requireActivity(), selectedGoodsItem)
        }
    }

    override fun fetch() {
    }

    private fun setBottomSheetHeight() {
        val btmSheetMaxValue = if (vm.getItems().size > 6)
            getBottomSheetMaximumHeight(730.dpToPx, 0.9f, 0.8f)
        else getBottomSheetMaximumHeight(650.dpToPx, 0.9f, 0.8f)
        (dialog as BottomSheetDialog).behavior.apply {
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
                setContent {
                    SomeMembershipBottomSheetPopupAdTopCompose(
                        vm.getGoodsImageUrl(),
                        vm.getType(),
                    ) {
                        when (vm.getType()) {
                            MembershipPopupEventType.ZZIM -> checkZzimFolderPermissionAndShowFolderSelectorBottomSheet()
                            MembershipPopupEventType.CART_ADD -> {
                                KinesisDravonixActions.clickButton(
                                    "viewCart",
                                    params = KinesisParams().apply {
                                        put("orderType", if (!vm.getOpenSSDCart()) "" else "")
                                    },
                                    extraParams = hashMapOf(
                                        "" to vm.getWgIdx().toString(),
                                        "" to vm.getWsIdx().toString(),
                                    ),
                                )
                                if (ZzimFeatureFlags.isLoginRequired()) {
                                    LoginNavigator.open(requireActivity())
                                } else {
                                    CartNavigator.open(requireActivity(), if (vm.getOpenSSDCart()) 1 else 0)
                                }
                            }
                        }
                    }
                }
            }

            ivClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            adapter = SomeMembershipPopupAdRecyclerAdapter(requireActivity(), null, this@SomeMembershipBottomSheetPopupAdFragment)
            ViewFlowerUtil.initRecyclerView(rvMain, adapter, layoutManager, true)
            rvMain.addItemDecoration(adapter.itemDecoration)
            layoutManager.spanSizeLookup = adapter.mySpanSizeLookup
            adapter.setDataOfItems(
                vm.getItems(),
                vm.getType()
            )

            sendLogOnScrollListener = object : SendLogOnScrollListener(layoutManager) {
                override fun sendLog(exposeMin: Int, exposeMax: Int) {
                    uploadImpression(exposeMin, exposeMax)
                }
            }

            rvMain.addOnScrollListener(sendLogOnScrollListener)
        }
    }

    private fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.zzimFolders.collect { folders ->
                    openFolderSelectorBottomSheet(folders)
                }
            }
        }
    }

    private fun uploadImpressionFirstLoad() {
        postDelay(400L) {
            val exposeMin = sendLogOnScrollListener.currentMin
            val exposeMax = sendLogOnScrollListener.currentMax
            if (exposeMin == -1) return@postDelay

            uploadImpression(exposeMin, exposeMax)

            sendLogOnScrollListener.setMin(exposeMin)
            sendLogOnScrollListener.setMax(exposeMax)
        }
    }

    private fun uploadImpression(exposeMin: Int, exposeMax: Int) {
        KinesisGoodsExposure.uploadImpressionRangeWithoutFA2(
            vmA.getScreenCurrent(),
            vmA.getScreenPast(),
            adapter.getDataOfItems(),
            exposeMin,
            exposeMax
        )
    }

    /**
     * 찜 폴더 권한 확인 후 찜 폴더 선택 바텀시트 열기.
     */
    private fun checkZzimFolderPermissionAndShowFolderSelectorBottomSheet() {
        KinesisDravonixActions.clickButton("selectZzimFolder")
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
        ZzimFolderSelectorBottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            folders,
            0L,
            FolderType.PERSONAL,
            false,
            listOf(vm.getWgIdx()),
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

    companion object {
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_ITEMS = "KEY_ITEMS"
        const val KEY_GOODS_IMAGE_URL = "KEY_STORE_IMAGE_URL"
        const val KEY_WSIDX = "KEY_WSIDX"
        const val KEY_WGIDX = ""
        const val KEY_OPEN_SSD_CART = "KEY_OPEN_SSD_CART"

        val tag: String = javaClass.simpleName

        fun newInstance(
            type: MembershipPopupEventType,
            wgIdx: Long,
            wsIdx: Long,
            goodsImageUrl: String,
            items: ArrayList<GoodsItem>,
            openSSDCart: Boolean,
        ): SomeMembershipBottomSheetPopupAdFragment {
            val fragment = SomeMembershipBottomSheetPopupAdFragment()
            val bundle = Bundle()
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
