/*
 * Returns the activity's default ViewModelProvider.Factory, read from the activity at each call
 * rather than stored at construction.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class GalleryPickActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
