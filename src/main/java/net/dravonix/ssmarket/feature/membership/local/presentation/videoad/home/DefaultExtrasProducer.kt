/*
 * Supplies the activity's default view model creation extras, reading the activity property again
 * on every call instead of holding a copy.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultExtrasProducer(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private var fallback: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
