package x

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.network.ActivityComponentProvider
import app.network.BaseComposeActivity
import app.network.OverlayFeature
import app.network.ViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.membership.local.presentation.videoad.optionselection.DomeVideoAdOptionSelectionActivity

/**
 * Hilt-style base of the seller's video-ad option selection, its one caller
 * (DomeVideoAdOptionSelectionActivity): makes its component lazily, injects the screen once and hands
 * view models to Hilt's factory, as x.BaseComposeActivity does for the sold-out-by-option screen. The
 * screen gives its session checker as the property asInterface and its body as asInterface(), the
 * names it overrides.
 */
abstract class cTp<VM : BaseViewModel> : BaseComposeActivity<VM>(), GeneratedComponentManager<Any> {
    /** The activity component's entry for this screen's @Inject member. */
    interface Injector {
        fun inject(activity: DomeVideoAdOptionSelectionActivity)
    }

    private val componentManager by lazy { ActivityComponentProvider(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as Injector).inject(this as DomeVideoAdOptionSelectionActivity)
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

    abstract val asInterface: OverlayFeature

    override fun provideSessionChecker(): OverlayFeature = asInterface

    @Composable
    abstract fun asInterface()

    @Composable
    override fun ComposeContent() = asInterface()
}
