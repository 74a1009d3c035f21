/*
 * Callback object that forwards each invocation to the activity's onClickBottomSheet.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.manage

internal class BottomSheetClickRef(private val activity: SomeSinsangCashManageActivity) : () -> Unit {
    override fun invoke() {
        activity.onClickBottomSheet()
    }
}
