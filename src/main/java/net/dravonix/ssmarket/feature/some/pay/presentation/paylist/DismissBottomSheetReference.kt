/*
 * Wraps the view model's bottom sheet dismissal as a no-argument callback.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.paylist

internal class DismissBottomSheetReference(
    private val receiver: SomePayListViewModel
) : () -> Unit {

    override fun invoke() {
        receiver.dismissBottomSheet()
    }
}
