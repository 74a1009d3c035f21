/*
 * Supplies the activity's default view-model creation extras through a no-argument function,
 * reading the property at each invocation.
 */
package net.dravonix.ssmarket.feature.payment.sinsangcashglobal.presentation.refund

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFunction(private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
