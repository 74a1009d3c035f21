/*
 * Supplies the activity's default CreationExtras on demand, so the extras are read from the
 * ComponentActivity only when invoke is called.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class ConnectionExtrasProvider(private val computation: ComponentActivity) : Function0<CreationExtras> {
    private val extrasProducer: Function0<*>? = null
    override operator fun invoke(): CreationExtras {
        // A fresh read on each call, so the value reflects the activity's current default extras.
        return computation.defaultViewModelCreationExtras
    }
}
