/*
 * Lets ViewModelLazy read the activity's default view model factory when it first creates the view
 * model.
 */
package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

    class DefaultViewModelFactoryProvider(private val p: ComponentActivity): () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = p.defaultViewModelProviderFactory
    }
