package app.network

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.SomeApprovalFragment
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.bottomsheet.SomeApprovalBottomSheetViewModel

/**
 * The menu of one partner of the buyer's my-stores list (SomeApprovalFragment's row menu): mark or
 * unmark it as a main partner ([SomeApprovalBottomSheetViewModel.toggleFavorite]) or stop trading
 * with it (the page's confirm dialog). The view model's events close the sheet and hand the new
 * main-partner state back to the page ([handleEvent]).
 */
class ApprovalBottomSheet : HiltComposeBottomSheetDialogFragment2<BaseViewModel>() {

    internal val viewModel: SomeApprovalBottomSheetViewModel by viewModels()

    override val vm: BaseViewModel get() = viewModel

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow.collect { handleEvent(it) }
        }
    }

    @Composable
    override fun ComposeContent() {
        BottomSheet(
            title = stringResource(R.string.loc_text_1541),
            onDismiss = { dismissAllowingStateLoss() },
            showCloseButton = true,
        ) {
            ApprovalBottomSheetMenu(
                text = stringResource(R.string.loc_text_469),
                modifier = Modifier.fillMaxWidth(),
                onClick = { viewModel.toggleFavorite() }
            )
            ApprovalBottomSheetMenu(
                text = stringResource(R.string.loc_text_322),
                modifier = Modifier.fillMaxWidth(),
                onClick = ::suspendTrade
            )
        }
    }

    /** The page shown the sheet asks whether to stop trading with the partner. */
    private fun suspendTrade() {
        (parentFragment as SomeApprovalFragment).showSuspendDialog(viewModel.wsIdx, viewModel.trIdx, viewModel.storeName)
        dismissAllowingStateLoss()
    }

    /** The page's row shows the partner's new main-partner state. */
    internal fun setFavorite(favorite: Boolean) {
        (parentFragment as SomeApprovalFragment).updateFavorite(viewModel.trIdx, favorite)
    }

    companion object {
        /** Shows the sheet in [fragmentManager] (the page's child manager) for one partner row. */
        fun show(
            fragmentManager: FragmentManager,
            wsIdx: Long,
            trIdx: Long,
            isMainTrade: Boolean,
            storeName: String,
            index: Int
        ): ApprovalBottomSheet = ApprovalBottomSheet().apply {
            arguments = bundleOf(
                "KEY_WS_IDX" to wsIdx,
                "KEY_TR_IDX" to trIdx,
                "KEY_IS_MAIN_TRADE" to isMainTrade,
                "KEY_STORE_NAME" to storeName
            )
        }.also {
            it.show(fragmentManager, "ApprovalBottomSheet")
        }
    }
}
