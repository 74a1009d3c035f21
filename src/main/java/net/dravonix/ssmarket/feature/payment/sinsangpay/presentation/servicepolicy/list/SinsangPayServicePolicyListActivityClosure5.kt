/*
 * Function object returning the held activity's viewModelStore, read again on each call.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.servicepolicy.list

import x.adH
import x.k

class SinsangPayServicePolicyListActivityClosure5(
    private val activity: k
) : () -> adH {
    override fun invoke(): adH = activity.viewModelStore
}
