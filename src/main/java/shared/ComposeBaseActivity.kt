package shared

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.network.ActivityComponentProvider
import app.network.ViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.upload.presentation.main.preview.DomePreviewActivity

/**
 * Hilt-style base of the goods upload's preview, its one caller (DomePreviewActivity): makes its
 * component lazily, injects the screen once and hands view models to Hilt's factory, as
 * x.BaseComposeActivity does for the sold-out-by-option screen. The screen gives its body as Content().
 */
abstract class ComposeBaseActivity : app.network.BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
    /** The activity component's entry for this screen's @Inject member. */
    interface Injector {
        fun inject(activity: DomePreviewActivity)
    }

    private val componentManager by lazy { ActivityComponentProvider(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as Injector).inject(this as DomePreviewActivity)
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

    @Composable
    abstract fun Content()

    @Composable
    override fun ComposeContent() = Content()
}
