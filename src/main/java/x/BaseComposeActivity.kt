package x

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.network.ActivityComponentProvider
import app.network.OverlayFeature
import app.network.ViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.feature.dome.goodsdetail.presentation.soldoutbyoption.DomeGoodDetailSoldOutByOptionActivity

/**
 * Hilt-style base of the seller's sold-out-by-option screen, its one caller
 * (feature.dome.goodsdetail...DomeGoodDetailSoldOutByOptionActivity): makes its component lazily,
 * injects the screen once and hands view models to Hilt's factory, as crypto.ComposeBaseActivity does
 * for the video-ad history. The screen gives its body as Content() and its session checker as
 * sessionChecker2(), the names it overrides.
 */
abstract class BaseComposeActivity : app.network.BaseComposeActivity<BaseViewModel>(), GeneratedComponentManager<Any> {
    /** The activity component's entry for this screen's @Inject member. */
    interface Injector {
        fun inject(activity: DomeGoodDetailSoldOutByOptionActivity)
    }

    private val componentManager by lazy { ActivityComponentProvider(this) }
    private var injected = false

    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                (generatedComponent() as Injector).inject(this as DomeGoodDetailSoldOutByOptionActivity)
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

    abstract fun sessionChecker2(): OverlayFeature

    override fun provideSessionChecker(): OverlayFeature = sessionChecker2()
}
