/*
 * Forwards each invocation to the view model's confirm click handler, as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class ConfirmClickAction(
    private val viewModel: MyPageEditViewModel,
) : () -> Unit {

    override fun invoke() {
        viewModel.onClickConfirm()
    }
}
