/*
 * Returns the activity's ViewModelStore on each call, so ViewModels obtained through it are scoped
 * to that activity.
 */
package net.dravonix.ssmarket.feature.common.editinfo.presentation.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = activity.viewModelStore
}
