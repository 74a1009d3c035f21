/*
 * Supplies the activity's default view model creation extras, read from the activity on every
 * call.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SomeSearchActivityClosure2(private val activity: ComponentActivity) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
