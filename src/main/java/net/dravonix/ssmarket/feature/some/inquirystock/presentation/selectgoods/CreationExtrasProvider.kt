/*
 * Lambda-shaped provider that returns the activity's default CreationExtras, read on each invoke
 * instead of captured at construction.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
