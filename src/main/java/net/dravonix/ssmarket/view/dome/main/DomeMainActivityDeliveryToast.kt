/*
 * Shows a toast for the outcome of posting delivery agreements. Success and Failure each show
 * their own string resource through Toast.d, and Loading shows nothing.
 */
package net.dravonix.ssmarket.view.dome.main

import net.dravonix.ssmarket.R
import net.dravonix.ssmarket.core.utils.essential.toast.Toast
import x.ResultState

fun showDeliveryAgreementToast(resultState: ResultState<*>) {
    when (resultState) {
        ResultState.Loading -> {
        }
        is ResultState.Success<*> -> {
            Toast.d(R.string.success_api_postDeliveryAgreements)
        }
        is ResultState.Failure -> {
            Toast.d(R.string.fail_api_postDeliveryAgreements)
        }
    }
}
