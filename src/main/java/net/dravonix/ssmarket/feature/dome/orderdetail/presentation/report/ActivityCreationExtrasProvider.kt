/*
 * Supplies the activity's default view-model creation extras as a lambda, reading them on each
 * call rather than once at construction.
 */
package net.dravonix.ssmarket.feature.dome.orderdetail.presentation.report

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {

    private var extrasProducer: (() -> CreationExtras)? = null
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
