/*
 * Supplies the activity's default ViewModel creation extras as a zero-argument function, reading
 * the property from the activity again on each invocation.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) :
    Function0<CreationExtras> {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }

}
