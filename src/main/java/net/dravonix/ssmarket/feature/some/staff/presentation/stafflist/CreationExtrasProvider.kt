/*
 * Supplies the activity's default view-model creation extras as a () -> CreationExtras, reading
 * the property again on each invoke.
 */
package net.dravonix.ssmarket.feature.some.staff.presentation.stafflist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val activity: ComponentActivity
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
