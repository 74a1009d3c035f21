package x

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.network.ActivityComponentProvider
import app.network.BaseComposeActivity
import app.network.ViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.membership.local.presentation.videoad.home.DomeVideoAdHomeActivity

/**
 * Hilt-style base of the seller's video-ad home, its one caller (DomeVideoAdHomeActivity): makes its
 * component lazily, injects the screen once and hands view models to Hilt's factory, as x.cTp does for
 * the video-ad option selection.
 */
abstract class DravonixBaseActivity : BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
    /** The activity component's entry for this screen's @Inject member. */
    interface Injector {
        fun inject(activity: DomeVideoAdHomeActivity)
    }

    private val componentManager by lazy { ActivityComponentProvider(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as Injector).inject(this as DomeVideoAdHomeActivity)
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
