/*
 * Returns the activity's default ViewModel creation extras on every call, usable wherever a () ->
 * CreationExtras producer is expected.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(private val activity: ComponentActivity): () -> CreationExtras {
    private val fallbackProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
