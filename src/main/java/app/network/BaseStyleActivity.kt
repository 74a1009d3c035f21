package app.network

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Hilt-style base of the buyer's store style screen, its one caller (StoreStyleManagementActivity):
 * makes its component lazily and hands view models to Hilt's factory, as ViewModelActivity4 does for
 * the colour search; the screen has no @Inject members.
 */
abstract class BaseStyleActivity : BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentProvider(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.initialize()
    }

    override fun onDestroy() {
        super.onDestroy()
        componentManager.holder?.component = null
    }

    final override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.provideFactory(this, super.defaultViewModelProviderFactory)
}
