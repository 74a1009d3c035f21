/*
 * Supplies the activity's ViewModelStore on demand, read from the activity at each call.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
