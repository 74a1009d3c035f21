package app.network

import net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval.bottomsheet.SomeApprovalBottomSheetViewModel

// Bound reference to the view model's load action.
internal class ApprovalBottomSheetLoadReference(
    private val receiver: Any
) : Function0<Unit> {
    /**
     * Throws ClassCastException if the receiver is not a SomeApprovalBottomSheetViewModel.
     */
    override operator fun invoke() = (receiver as SomeApprovalBottomSheetViewModel).load()
}
