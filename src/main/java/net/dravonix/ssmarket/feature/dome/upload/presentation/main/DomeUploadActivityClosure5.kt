/*
 * Returns the activity's viewModelStore when invoked, so view models are kept in and reused from
 * that activity's store.
 */
package net.dravonix.ssmarket.feature.dome.upload.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DomeUploadActivityClosure5(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
