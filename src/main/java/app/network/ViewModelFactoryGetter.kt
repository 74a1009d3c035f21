package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel Factory Getter
 *
 * Extracts the default factory from ComponentActivity.
 *
 * @property activity The ComponentActivity that provides the factory
 */
internal class ViewModelFactoryGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
