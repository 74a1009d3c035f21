/*
 * Supplies the activity's ViewModelStore, reading it from the activity on each invocation.
 */
package net.dravonix.ssmarket.feature.some.inquirystock.presentation.orderconfirm

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
        Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
