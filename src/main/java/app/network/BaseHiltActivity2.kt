package app.network

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * Hilt-style compose base of the service-open notice request (NoticeRequestActivity, its one caller):
 * makes the activity component lazily and hands view models to Hilt's factory. The screen gives its body as
 * content() and its view model as vm, the names it overrides; it has no @Inject members.
 */
abstract class BaseHiltActivity2 : BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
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

    @Composable
    abstract fun content()

    @Composable
    override fun ComposeContent() = content()
}
