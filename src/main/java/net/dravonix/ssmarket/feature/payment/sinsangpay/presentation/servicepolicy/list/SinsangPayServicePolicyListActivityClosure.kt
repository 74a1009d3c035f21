/*
 * Function object that returns the held activity's defaultViewModelCreationExtras, read again on
 * every invocation.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.servicepolicy.list

import x.adN
import x.k

class SinsangPayServicePolicyListActivityClosure(
    private val activity: k
) : () -> adN {
    override fun invoke(): adN = activity.defaultViewModelCreationExtras
}
