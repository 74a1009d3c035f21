/*
 * Exposes the activity's view-model store as a no-argument function, read again on each
 * invocation.
 */
package net.dravonix.ssmarket.feature.dome.home.presentation.premiumsetting.preview

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
