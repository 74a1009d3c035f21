/*
 * Same as ViewModelStoreGetter: each call reads viewModelStore from the activity rather than
 * caching it in this object.
 */
package net.dravonix.ssmarket.feature.some.csreturn.presentation.list

import androidx.activity.ComponentActivity

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : () -> androidx.lifecycle.ViewModelStore {
     
    override fun invoke(): androidx.lifecycle.ViewModelStore {
        return activity.viewModelStore
    }
}
