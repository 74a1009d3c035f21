package x

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.network.ActivityComponentManager
import app.network.BaseBindingActivity3
import app.network.OverlayFeature
import app.network.SessionChecker
import app.network.ViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * View-binding screen base with Hilt-style injection: once a context is available the screen's
 * members are injected through [ScreenInjectors]; the overlay hook ([provideSessionChecker], the
 * screen's [sessionChecker] unless it says otherwise) is attached in onCreate.
 */
abstract class BaseBindingActivity<VB : ViewBinding, VM : BaseViewModel> : BaseBindingActivity3<VB, VM>(),
    GeneratedComponentManager<Any> {

    abstract var sessionChecker: SessionChecker

    open fun provideSessionChecker(): OverlayFeature = sessionChecker

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                injectScreen(generatedComponent(), this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.initialize()
        provideSessionChecker().attach(this)
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.wrap(this, super.defaultViewModelProviderFactory)
}
