/*
 * Function object that returns the given activity's default view model creation extras, reading
 * them from the activity each time it is called.
 */
package net.dravonix.ssmarket.feature.common.sinsangpay.presentation.some.sinsangcash.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the activity's default view model creation extras.
class SomeSinsangCashManageActivityClosure7(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
