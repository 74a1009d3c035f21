/*
 * Function object returning the activity's default ViewModel creation extras, read fresh on each
 * invocation rather than captured at construction.
 */
package net.dravonix.ssmarket.feature.payment.sinsangpay.presentation.main.some

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val activity: ComponentActivity) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
