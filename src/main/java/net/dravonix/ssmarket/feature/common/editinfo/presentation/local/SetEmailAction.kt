/*
 * Passes each entered email string straight to the view model's setEmail, as a one-argument
 * callback.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

internal class SetEmailAction(
    private val viewModel: MyPageEditViewModel,
) : (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.setEmail(value)
    }
}
