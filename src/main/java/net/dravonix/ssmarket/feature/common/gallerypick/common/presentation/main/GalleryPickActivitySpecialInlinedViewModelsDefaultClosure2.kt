/*
 * Returns the activity's ViewModelStore when invoked, so view models obtained through it are held
 * in that activity's store.
 */
package net.dravonix.ssmarket.feature.common.gallerypick.common.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class GalleryPickActivitySpecialInlinedViewModelsDefaultClosure2(private val activity: ComponentActivity): () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
