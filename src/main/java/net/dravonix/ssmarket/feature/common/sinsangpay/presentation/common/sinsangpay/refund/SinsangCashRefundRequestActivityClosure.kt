/*
 * Handles the submit click by blocking submission while a refresh is running and otherwise
 * submitting only when the activity allows it.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.common.sinsangpay.refund

import android.view.View
import net.dravonix.ssmarket.core.utils.essential.common.getString
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.AppResources
/**
 * 클릭 action을 처리하는 클래스
 */
internal class SinsangCashRefundRequestActivityClosure(private val activity: SinsangCashRefundRequestActivity) : (View) -> Unit {
    override fun invoke(p1: View) = onSubmitClicked(p1)
    fun onSubmitClicked(view: View) {
        // During a refresh, a toast is shown instead. Otherwise submitRefund runs only if
        // canSubmit passes, and nothing happens when it fails.
        if (!activity.viewModelLiveData.value.isRefreshing) {
            if (activity.canSubmit()) {
                activity.submitRefund()
            }
        }else{
            Toast.customToastShow(getString(AppResources.string.loc_text_816))
        }
    }
}
