package net.dravonix.ssmarket.feature.some.cart.presentation.container.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelCreationExtrasGetter(private val activity: ComponentActivity) :
    () -> CreationExtras {
    // No custom extras producer is supplied; the activity's defaults are always used
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }


}
