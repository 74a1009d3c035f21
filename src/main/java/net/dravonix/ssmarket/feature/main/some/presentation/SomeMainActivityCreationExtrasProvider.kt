/*
 * Supplies the activity's default CreationExtras as a () -> CreationExtras, reading the property
 * from the activity on every call instead of capturing it once.
 */
package net.dravonix.ssmarket.feature.main.some.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SomeMainActivityCreationExtrasProvider(
    private val thisActivity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return thisActivity.defaultViewModelCreationExtras
    }
}
