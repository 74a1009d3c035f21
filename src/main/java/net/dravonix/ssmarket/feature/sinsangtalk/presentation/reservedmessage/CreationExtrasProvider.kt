/*
 * Supplies the activity's default view-model creation extras whenever it is invoked, as a function
 * value.
 */
package net.dravonix.ssmarket.feature.sinsangtalk.presentation.reservedmessage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * ViewModelCreationExtras 제공자
 */
class CreationExtrasProvider(
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    /**
     * The property is read on every call, not captured at construction.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
