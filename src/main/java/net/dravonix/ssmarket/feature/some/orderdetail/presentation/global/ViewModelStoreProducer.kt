/*
 * Returns the activity's view-model store whenever invoked, so it fits anywhere a store-producing
 * function is expected.
 */
package net.dravonix.ssmarket.feature.some.orderdetail.presentation.global

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity):() -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
