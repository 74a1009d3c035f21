package app.network

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.payment.additionalpay.presentation.paydetail.AdditionalPayDetailActivity

/**
 * Hilt-style base of the extra-payment detail screen, its one caller (AdditionalPayDetailActivity):
 * makes its component lazily, injects the screen once through DetailActivityInjector2 and hands view
 * models to Hilt's factory, as ViewModelActivity4 does for the colour search.
 */
abstract class AdditionalPayDetailBaseActivity : BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentProvider(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as DetailActivityInjector2).inject(this as AdditionalPayDetailActivity)
            }
        }
    }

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
