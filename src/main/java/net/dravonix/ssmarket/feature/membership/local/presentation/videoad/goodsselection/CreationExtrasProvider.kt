/*
 * Supplies the CreationExtras for building the activity's view models, resolving them at each
 * invoke() rather than at construction.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val activity: ComponentActivity
) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras>? = null

    /**
     * A producer's extras win when one is present; otherwise the activity's
     * defaultViewModelCreationExtras are used.
     */
    override fun invoke(): CreationExtras {
        var extrasProducer = extrasProducer
        return when {
            extrasProducer != null -> extrasProducer()
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
