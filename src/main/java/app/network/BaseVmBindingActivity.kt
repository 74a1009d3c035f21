package app.network

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.some.mycomment.presentation.SomeMyCommentActivity

/**
 * View-binding screen base that names its view model type first (SomeMyCommentActivity), with the
 * Hilt side its `@Inject` member needs: the activity is injected once its context is available
 * ([MyCommentActivityInjector]: the [sessionChecker]) and its view models come from the component.
 *
 * [VM] viewModel type, [VB] view binding type
 */
abstract class BaseVmBindingActivity<VM : BaseViewModel, VB : ViewBinding> :
    BaseBindingActivity3<VB, VM>(), GeneratedComponentManager<Any> {

    abstract var sessionChecker: SessionChecker

    private val componentManager by lazy { ActivityComponentManager(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as MyCommentActivityInjector).injectActivity(this as SomeMyCommentActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.initialize()
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.createFactory(this, super.defaultViewModelProviderFactory)
}
