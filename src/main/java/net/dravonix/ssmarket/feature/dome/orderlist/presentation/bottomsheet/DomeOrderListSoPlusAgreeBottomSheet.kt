package net.dravonix.ssmarket.feature.dome.orderlist.presentation.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.network.AgreeState
import app.network.DomeAgreeContent
import app.network.DomeOrderListFragment
import net.dravonix.ssmarket.core.ui.bottomsheet.BaseComposeBottomSheetDialogFragment

/**
 * The order.com link consent sheet the seller's order list opens (EVENT_TYPE_SHOW_SO_PLUS_BOTTOMSHEET):
 * the seller checks the consent row and sends it; once the server took it the button closes the
 * sheet and the order list reloads.
 */
class DomeOrderListSoPlusAgreeBottomSheet :
    BaseComposeBottomSheetDialogFragment<DomeOrderListSoPlusAgreeBottomSheetViewModel>() {

    override val vm: DomeOrderListSoPlusAgreeBottomSheetViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val state by vm.state.collectAsState()
        DomeAgreeContent(
            state = state,
            onAgreeClick = vm::toggleAgree,
            onBottomButtonClick = { onBottomButtonClick(state) },
            onDismiss = ::dismissAllowingStateLoss,
        )
    }

    /** CHECKED sends the agreement; COMPLETE closes the sheet and reloads the order list. */
    private fun onBottomButtonClick(state: AgreeState) {
        when (state) {
            AgreeState.CHECKED -> vm.onTransact()
            AgreeState.COMPLETE -> {
                (parentFragment as? DomeOrderListFragment)?.refresh()
                dismissAllowingStateLoss()
            }
            else -> Unit
        }
    }

    companion object {
        const val TAG = "DomeOrderListSoPlusAgreeBottomSheet"
    }
}
