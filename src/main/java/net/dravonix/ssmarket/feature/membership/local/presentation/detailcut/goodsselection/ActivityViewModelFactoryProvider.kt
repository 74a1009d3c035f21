/*
 * Each invocation returns the activity's default ViewModel factory, read from the activity at call
 * time rather than stored.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.detailcut.goodsselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
