/*
 * Returns the activity's default ViewModelProvider.Factory on each call, read from the activity at
 * that moment rather than cached.
 */
package net.dravonix.ssmarket.feature.membership.local.presentation.videoad.goodsselection

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
