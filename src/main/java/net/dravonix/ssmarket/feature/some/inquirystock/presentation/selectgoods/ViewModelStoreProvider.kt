/*
 * Lambda-shaped provider returning the activity's ViewModelStore, read each time it is invoked.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.selectgoods

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
