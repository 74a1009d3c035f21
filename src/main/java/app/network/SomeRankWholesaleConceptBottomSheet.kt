/*
 * Shows a bottom sheet that lists concept stores and goods taken from the parent wholesale
 * fragment's view model, and turns the user's actions into logs and navigation. `showSheet` adds
 * the sheet under a fixed tag, and `onViewCreated` opens it fully expanded. `ComposeContent`
 * collects `rankViewModel.state` and passes its `topInfo` to the list screen, with `handleEvent`
 * as the callback. `handleEvent` logs each event with the activity's current and past screen, then
 * opens store home or goods detail. The sheet needs a parent fragment, because
 * `requireParentFragment` throws without one, and it needs a `BaseBindingActivity3` host for
 * `activityVm`.
 */
package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.math.roundToInt
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.bottomsheet.R
import net.dravonix.ssmarket.feature.some.rank.presentation.wholesales.SomeRankWholesalesViewModel

/**
 * 도매관의 콘셉트 리스트 바텀시트
 */

internal class SomeRankWholesaleConceptBottomSheet : BaseInjectedBottomSheetFragment<BaseViewModel>() {

    /**
     * `showSheet` and `dismissSheet` share `TAG`. If no fragment with that tag is found, or it has
     * another type, `dismissSheet` does nothing.
     */
    companion object {
        private const val TAG = "SomeRankWholesaleConceptBottomSheet"

        fun showSheet(fm: FragmentManager): SomeRankWholesaleConceptBottomSheet =
            SomeRankWholesaleConceptBottomSheet().apply {
                show(fm, TAG)
            }

        /**
         * `dismissAllowingStateLoss` lets the sheet close even after the host's state has been
         * saved.
         */
        fun dismissSheet(fm: FragmentManager) {
            (fm.findFragmentByTag(TAG) as? SomeRankWholesaleConceptBottomSheet)?.dismissAllowingStateLoss()
        }
    }

    /**
     * This view model is scoped to the sheet itself, unlike `rankViewModel`, which lives as long
     * as the parent fragment.
     */
    override val vm by viewModels<BaseViewModel>(ownerProducer = { this })

    // 부모 프래그먼트(도매관) 스코프 공유
    private val rankViewModel by viewModels<SomeRankWholesalesViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    // BaseViewModel 화면 정보 로깅 용
    private val activityVm: BaseViewModel by lazy { (requireActivity() as BaseBindingActivity3<*, *>).vm }

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the dialog is not a BottomSheetDialog.
        val sheetDialog = dialog as BottomSheetDialog
        val behavior = sheetDialog.behavior
        // With a zero peek height there is no visible collapsed state, so the sheet is either
        // expanded or hidden.
        behavior.peekHeight = 0
        // The offset is measured from the top, e.g. a screen height of 2000 gives 200, so the
        // expanded sheet covers 90% of the screen.
        behavior.expandedOffset = (ValueRegistry.screenHeight * (1f - 0.9f)).roundToInt()
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        this.behavior = behavior
    }

    @Composable
    override fun ComposeContent() {
        // The state is read again on each recomposition. Updates are collected only while the
        // lifecycle is at least STARTED.
        val state = rankViewModel.state.collectAsStateWithLifecycle().value
        val topInfo = state.topInfo

        SomeRankWholesaleConceptListScreen(
            rankId = topInfo.title,
            updatedAt = topInfo.timeMillis,
            items = topInfo.items,
            onEvent = ::handleEvent
        )
    }

    private fun handleEvent(event: ConceptEvent) {
        when (event) {
            // An unknown event simply closes the sheet.
            ConceptEvent.UnknownEvent -> {
                dismissAllowingStateLoss()
            }

            is ConceptEvent.OnStoreClick -> {
                // The click is logged before navigation starts.
                ClickLogger.logClick(
                    activityVm.screenCurrent,
                    activityVm.screenPast,
                    event.store.wsIdx,
                    event.store.index,
                    event.store.planType,
                    event.store.layoutType,
                    event.store.displayedMenuDepth
                )
                StoreHomeNavigator.openStoreHome(requireActivity(), event.store.wsIdx, null, 0L, null, 0x1C)
            }

            is ConceptEvent.OnStoreExposureLog -> {
                // Each exposed store gets its own exposure log call.
                event.stores.forEach {
                    ExposureLogger.logExposure(
                        activityVm.screenCurrent,
                        activityVm.screenPast,
                        it.wsIdx,
                        it.index,
                        it.planType,
                        it.layoutType,
                        it.displayedMenuDepth
                    )
                }
            }

            is ConceptEvent.OnGoodsClick -> {
                ClickLogger.logItemClick(
                    activityVm.screenCurrent,
                    activityVm.screenPast,
                    event.goods,
                    event.goods.displayedMenuDepth,
                    event.goods.sourceId,
                    event.goods.index
                )
                // 상품 상세 이동
                when (event.goods.wsIdx) {
                    // Goods from this one `wsIdx` open through `GoodsDetailNavigator2`; goods from
                    // every other `wsIdx` open through `GoodsDetailLauncher`.
                    9164L -> {
                        GoodsDetailNavigator2.openGoodsDetail(requireActivity(), event.goods.wgIdx)
                    }

                    else -> {
                        GoodsDetailLauncher.open(requireActivity(), event.goods.wgIdx)
                    }
                }
            }

            is ConceptEvent.OnGoodsExposureLog -> {
                // Unlike store exposures, the whole goods list is logged in a single call.
                ExposureLogger.logGoodsExposure(activityVm.screenCurrent, activityVm.screenPast, event.goodsList, null)
            }
        }
    }
}
