package app.network

import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The base of the global delivery goods screen (GlobalDeliveryGoodsActivity), written from it: a
 * Compose screen whose view model comes from the app's component, through Hilt's activity factory
 * over the screen's component manager, as the other Compose screens' bases do.
 */
abstract class GlobalDeliveryBaseActivity : BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.createFactory(this, super.defaultViewModelProviderFactory)
}
