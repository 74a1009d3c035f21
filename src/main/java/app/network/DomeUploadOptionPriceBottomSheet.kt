/*
 * Shows a bottom sheet for editing option prices, working on a separate option list held by its
 * own view model and seeded from the activity-scoped one. On view creation it sizes the list and
 * the sheet to the screen and starts the list setup on the view lifecycle. It then routes click
 * ids and tooltip visibility from its view model to handlers. Price buttons add amounts through
 * the adapter. Confirm validates the working list and copies its prices back by position before
 * dismissing.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.ui.compose.setSSMContent
import net.dravonix.ssmarket.core.ui.compose.component.tooltip.Tooltip
import net.dravonix.ssmarket.core.utils.essential.common.getPxToDp
import net.dravonix.ssmarket.feature.dome.upload.databinding.FragmentDomeUploadOptionPriceBottomSheetBinding
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.DomeUploadViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.optionprice.DomeUploadOptionPriceBottomSheetViewModel

@AndroidEntryPoint
// 돔 상품 등록 옵션가 설정 바텀시트
class DomeUploadOptionPriceBottomSheet : HiltBottomSheetFragment3<FragmentDomeUploadOptionPriceBottomSheetBinding, BaseViewModel>() {

    /**
     * Shared with the host activity; the layout binds to it, and confirmed prices are written into
     * its option list.
     */
    internal val activityViewModel: DomeUploadViewModel by activityViewModels<DomeUploadViewModel>()
    /**
     * Scoped to this fragment; holds the working option list, click ids and tooltip visibility.
     */
    internal val viewModel by viewModels<DomeUploadOptionPriceBottomSheetViewModel>()

    /**
     * Resolves to the adapter, so it is null until SetupListAction assigns one, and until then
     * button taps add nothing.
     */
    private val listener: DomeUploadOptionPriceListener? get() = adapter

    /** The option rows' adapter (SetupListAction makes it); it also takes the price buttons' amounts. */
    internal var adapter: OptionPriceItemsState? = null

    /**
     * Hands the fragment's own view model to the base class.
     */
    override val vm: BaseViewModel
        get() = viewModel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDomeUploadOptionPriceBottomSheetBinding
        get() = FragmentDomeUploadOptionPriceBottomSheetBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(activityViewModel)

        // 초기값 그대로 가져오기
        viewModel.setInitialOptionList(activityViewModel.optionList)

        // For a screen 800 dp tall, the list gets 492 dp.
        binding.rvMain.apply {
            // 화면 높이(dp)에서 308dp를 뺀 높이로 리스트 높이를 맞춤
            val targetHeight = ValueRegistry.height.getPxToDp() - 308
            // Assumes the list's parent is a LinearLayout; any other parent makes this cast throw.
            layoutParams = (layoutParams as LinearLayout.LayoutParams).apply {
                height = targetHeight.dp
            }

            // Runs SetupListAction in the view lifecycle scope, so it is cancelled when the view
            // is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(
                block = SetupListAction(this@DomeUploadOptionPriceBottomSheet, this@apply)
            )
        }
        binding.cvGuide.setSSMContent {
            Tooltip(
                text = stringResource(id = StringIds.tooltip_option_price),
                showArrow = false,
                offsetX = 0,
                horizontalAlignment = Alignment.Start,
                onDismiss = viewModel::hideTooltip
            )
        }

        (dialog as BottomSheetDialog).behavior.apply {
            maxHeight = ValueRegistry.height - 96.dp
            // Peek height equals max height and the state is expanded, so the sheet opens at full
            // height with no half step.
            peekHeight = maxHeight
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Both observers follow the view lifecycle and stop when the view is destroyed.
        viewModel.click.observe(viewLifecycleOwner, LiveDataObserverAdapter(::handleClick))
        viewModel.isVisible.observe(viewLifecycleOwner, LiveDataObserverAdapter(::handleVisibility))
    }

    override fun onPause() {
        super.onPause()

        // Stores the current working list under the key workingOptions each time the sheet pauses.
        viewModel.savedStateHandle["workingOptions"] = viewModel.optionList.requireValue()
    }

    private fun handleClick(id: Int?) {
        if (id == DomeUploadResources.Id.ivClose) {
            // Dismissal is delayed by 250 ms.
            postDelay(250L, DelayedDismissAction(this))
        }
        else if (id == DomeUploadResources.Id.tvButton) {
            // 원래 옵션 가격이 포함되어야 함
            if (!viewModel.optionList.requireValue().any { it.price == 0L || it.price == activityViewModel.basePrice }) {
                // Reached when no option costs 0 or the base price, e.g. base 10000 with prices
                // 10500 and 11000.
                ToastUtil.show(StringIds.option_price_need_original_price)
                return
            }

            // 0 이상이어야 함
            if (viewModel.optionList.requireValue().any { it.price < 0L }) {
                // Only negative prices notify the adapter's onError; the other checks just show a
                // toast.
                listener?.onError()
                ToastUtil.show(StringIds.toast_option_price_cannot_be_lower_than_base_price)
                return
            }

            // 100단위로 끝나야 함
            if (viewModel.optionList.requireValue().any { it.price.mod(100L) != 0L }) {
                // For example, 10050 leaves 50 and is rejected. These checks run in order and stop
                // at the first failure.
                ToastUtil.show(StringIds.option_price_must_unit_of_100_won)
                return
            }

            // Prices are copied by position, so the working list must hold the same options in the
            // same order and be no shorter.
            activityViewModel.optionList.forEachIndexed { index, option ->
                option.price = viewModel.optionList.requireValue()[index].price
            }
            activityViewModel.updateOptionList(activityViewModel.optionList)

            postDelay(250L, DelayedDismissAction(this))
        }
        else {
            // Price-button ids map to an amount; any other id gives null and adds nothing, and a
            // tap on clickArea also hides the tooltip.
            when (id) {
                DomeUploadResources.Id.tvPriceAdd100 -> 100
                DomeUploadResources.Id.tvPriceAdd500 -> 500
                DomeUploadResources.Id.tvPriceAdd1000 -> 1000
                DomeUploadResources.Id.tvPriceAdd2000 -> 2000
                DomeUploadResources.Id.tvPriceAdd3000 -> 3000
                else -> {
                    if (id == DomeUploadResources.Id.clickArea) {
                        viewModel.hideTooltip()
                    }
                    null
                }
            }?.let {
                listener?.onAdd(it)
                activityViewModel.setOptions()
            }
        }
    }

    private fun handleVisibility(isVisible: Boolean?) {
        // A null emission throws here; the fade takes 700 ms.
        ViewUtils.fadeView(binding.cvGuide, isVisible!!, 700L)
    }

    companion object {

        fun show(fragmentManager: FragmentManager) {
            // Each call creates a new instance and shows it under this tag.
            DomeUploadOptionPriceBottomSheet()
                .show(fragmentManager, "DomeUploadBottomSheetOptionPrice")
        }
    }
}
