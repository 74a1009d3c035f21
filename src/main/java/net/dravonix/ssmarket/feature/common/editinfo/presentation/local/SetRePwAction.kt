/*
 * Forwards each string it receives to the view model's setRePw, as a one-argument callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class SetRePwAction(
    private val viewModel: MyPageEditViewModel,
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.setRePw(value)
    }
}
