/*
 * Supplies an activity's default view-model creation extras through a no-argument function, read
 * fresh on every call.
 */
package net.dravonix.ssmarket.feature.dome.bank.presentation.readd

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Activity가 가진 기본 CreationExtras를 그대로 전달
        return activity.defaultViewModelCreationExtras
    }
}
