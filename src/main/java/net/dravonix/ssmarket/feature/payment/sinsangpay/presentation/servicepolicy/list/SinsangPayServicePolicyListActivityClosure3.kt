/*
 * Function object that returns the held activity's defaultViewModelProviderFactory, read again on
 * each call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.servicepolicy.list

import x.adJ
import x.k

class SinsangPayServicePolicyListActivityClosure3(
    private val activity: k
) : () -> adJ.a {
    override fun invoke(): adJ.a = activity.defaultViewModelProviderFactory
}
