package app.network

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.selector.search.color.DomeUploadSearchColorActivity

/**
 * Hilt-style base of the goods upload's colour search screen, its one caller (DomeUploadSearchColorActivity): makes its
 * component lazily, injects the screen once through SearchColorActivityInjector and hands view models to Hilt's
 * factory, as x.BaseComposeActivity does for the sold-out-by-option screen.
 */
abstract class ViewModelActivity4 : BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentProvider(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as SearchColorActivityInjector).injectDomeUploadSearchColorActivity(this as DomeUploadSearchColorActivity)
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
