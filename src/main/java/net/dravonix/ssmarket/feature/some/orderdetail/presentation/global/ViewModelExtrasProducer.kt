/*
 * Supplies view-model creation extras by reading the activity's default extras anew on every
 * invoke, in the shape of a producer function.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val activity: ComponentActivity):() -> CreationExtras {
    private var extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
