/*
 * Supplies the activity's ViewModelStore, reading it from the activity anew on each call.
 */
package net.dravonix.ssmarket.feature.some.search.presentation.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SomeSearchActivityClosure(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
