/*
 * Returns the activity's ViewModelStore on every call, usable as a () -> ViewModelStore producer.
 */
package net.dravonix.ssmarket.feature.dome.inquirystock.presentation.answer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
