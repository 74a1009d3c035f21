/*
 * Supplies CreationExtras for view model creation: a caller-given producer wins, and the
 * activity's default extras are used when it is absent or returns null.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class GalleryPickActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity
): () -> CreationExtras {

    override fun invoke() : CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
