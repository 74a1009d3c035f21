/*
 * A bottom sheet with a single menu entry; tapping it asks the parent
 * SomeWaitingForApprovalFragment to show a dialog built from the view model's store id, trade
 * request id, store name and position, then dismisses the sheet. newInstance puts those four
 * values into the fragment arguments and shows the sheet right away, so callers create and display
 * it in one call.
 */
package app.network

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import net.dravonix.designsystem.component.BottomSheet
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.SomeWaitingForApprovalFragment
import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.waitingforapproval.bottomsheet.SomeWaitingForApprovalBottomSheetViewModel

class ApprovingBottomSheet : BaseHiltBottomSheetFragment4<BaseViewModel>() {
    
    private val viewModel: SomeWaitingForApprovalBottomSheetViewModel by viewModels()
    
    /**
     * Hands the screen's own view model to the base class through its BaseViewModel-typed vm
     * property, so the base class and this sheet share one instance.
     */
    override val vm: BaseViewModel get() = viewModel

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    @Composable
    override fun ComposeContent() {
        BottomSheet(
            modifier = Modifier,
            title = stringResource(id = R.string.loc_text_1541),
            showCloseButton = true,
            content = {
                val menuItemModifier = Modifier.fillMaxWidth()
                ApprovingBottomSheetMenu(
                    modifier = menuItemModifier,
                    text = stringResource(id = R.string.loc_text_343),
                    onClick = ::cancelTradeRequestAlert
                )
            }
        )
    }

    /**
     * The sheet must be shown as a child of SomeWaitingForApprovalFragment, through that
     * fragment's child fragment manager; under any other parent the as-cast throws. The view model
     * values are read before the sheet is dismissed.
     */
    private fun cancelTradeRequestAlert() {
        (parentFragment as SomeWaitingForApprovalFragment).showDialog(
            storeId = viewModel.workSpaceIdx,
            requestId = viewModel.tradeRequestIdx,
            msg = viewModel.storeName,
            index = viewModel.targetPosition
        )

        // Allowing state loss keeps the dismissal from throwing if the host has already saved its
        // instance state.
        dismissAllowingStateLoss()
    }


    companion object {
        /**
         * Builds the sheet, shows it under the tag "ApprovingBottomSheet" and returns the instance
         * already shown.
         */
        fun newInstance(
            fragmentManager: FragmentManager,
            wsIdx: Long,
            trIdx: Long,
            storeName: String,
            position: Int
        ): ApprovingBottomSheet = ApprovingBottomSheet().apply {
            arguments = bundleOf(
                "KEY_WS_IDX" to wsIdx,
                "KEY_TR_IDX" to trIdx,
                "KEY_STORE_NAME" to storeName,
                "KEY_POSITION" to position
            )
        }.also {
            it.show(fragmentManager, "ApprovingBottomSheet")
        }
    }
}
