/*
 * Supplies the activity's default ViewModel factory on demand; the override narrows the declared
 * nullable result to non-null.
 */
package net.dravonix.ssmarket.feature.dome.review.presentation.info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelProviderFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
