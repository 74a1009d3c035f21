/*
 * Hands out the activity's ViewModelStore on each invoke, so callers get the store tied to that
 * activity.
 */
package net.dravonix.ssmarket.feature.common.certification.presentation.dome

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(private val computation: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return computation.viewModelStore
    }
}
