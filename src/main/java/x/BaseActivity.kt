package x

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.ActionBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.network.ActivityComponentManager
import app.network.CoreBaseActivity
import app.network.OverlayFeature
import app.network.ViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * View-binding screen base whose screens hand over their binding inflater by [getBindingInflater]
 * and their overlay hook by [provideSessionChecker]. Members are injected through [ScreenInjectors]
 * once a context is available.
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : CoreBaseActivity<VM>(), GeneratedComponentManager<Any> {

    private var _binding: VB? = null

    /** The screen binding; made in onCreate, so reading it earlier throws. */
    val binding: VB
        get() = checkNotNull(_binding) { "$TAG: binding is read before onCreate" }

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    /** The overlay hook attached in onCreate; null attaches none. */
    open fun provideSessionChecker(): OverlayFeature? = null

    /** The screen's support action bar, set by setActionBar(supportActionBar). */
    @get:JvmName("getBindingActionBar")
    @set:JvmName("setBindingActionBar")
    var actionBar: ActionBar? = null

    fun setActionBar(actionBar: ActionBar?) {
        this.actionBar = actionBar
    }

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
        val inflated = getBindingInflater()(layoutInflater)
        _binding = inflated
        setContentView(inflated.root)
        provideSessionChecker()?.attach(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** Hands each value of [liveData] to [action] while this screen is alive. */
    fun <T> observe(liveData: LiveData<T>, action: (T) -> Unit) {
        liveData.observe(this) { action(it) }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.wrap(this, super.defaultViewModelProviderFactory)
}
