package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import net.dravonix.designsystem.component.AlertDialog
import net.dravonix.ssmarket.core.utils.analytics.kinesis.stream.KinesisDravonixActions
import x.StringResources
import x.SuspendRequest

/**
 * 정지 확인 다이얼로그 리스너
 * @param targetId : 클릭 로그에 남길 id
 * @param suspendRequestId : 정지 요청할 id
 */
class SuspendDialogListener(
    private val targetId: Long,
    private val fragment: SomeApprovalFragment,
    private val suspendRequestId: Long,
    ) : AlertDialog.DoubleButtonAlertListener() {
    override fun onLeftButtonClick(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Logs the click first, then either refuses with a snackbar while another request is loading
     * or sends the suspend request with error, success and finish handlers.
     */
    override fun onRightButtonClick(dialog: AlertDialog) {
        KinesisDravonixActions.clickButton("clientSuspend", targetId.toString())
        fragment.viewModel.apply {
            if (isLoading) {
                emitSnackBar(StringResources.string.loc_text_816)
            } else {
                onApiResultInViewModelScope(
                    repository.requestSuspend(SuspendRequest(suspendRequestId)),
                    ErrorHandler(this),
                    SuccessHandler(this, suspendRequestId),
                    FinishHandler(this)
                )
            }
        }
        // Dismisses in both branches, so the dialog closes even when the request was refused.
        dialog.dismiss()
    }
}
