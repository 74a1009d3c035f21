/*
 * Returns the activity's default creation extras each time it is invoked. DomeBusinessInfoActivity
 * passes it as the extras producer of its ViewModelLazy.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras 프로바이더 (Activity용).
 */
class BusinessInfoCreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    private val extrasOverride: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
