/*
 * Supplies the activity's default ViewModel creation extras on each call, so it can be used
 * wherever a () -> CreationExtras is expected.
 */
package net.dravonix.ssmarket.feature.some.pay.presentation.memo

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val activity: ComponentActivity) :
    () -> CreationExtras {

    private var fallback: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
