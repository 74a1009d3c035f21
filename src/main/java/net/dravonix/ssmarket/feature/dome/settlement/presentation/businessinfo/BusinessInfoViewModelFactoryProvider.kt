/*
 * Returns the activity's default ViewModel factory when invoked. DomeBusinessInfoActivity hands it
 * to ViewModelLazy, which calls it only on the view model's first access.
 */
package net.dravonix.ssmarket.feature.dome.settlement.presentation.businessinfo

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel Factory 프로바이더 (Activity용).
 */
class BusinessInfoViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
