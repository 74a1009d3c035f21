package app.network

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The Hilt-style Compose screen base that the overseas refund's bank search (RefundBankSearchActivity)
 * names: a BaseComposeActivity over its view model as a plain BaseViewModel whose view models come
 * from the app's component; it injects no members.
 */
abstract class InjectedComponentActivity : BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.wrapFactory(this, super.defaultViewModelProviderFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.ensureInjected()
    }
}
