package net.dravonix.ssmarket.feature.payment.sinsangcash.presentation.history.some

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.network.ActivityComponentManager
import app.network.ViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * View-binding base taking the screen's inflater: onCreate inflates the binding and sets its root as
 * the content view; the binding is dropped in onDestroy. As Hilt's base for an entry point, its view
 * models come from the app's component.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding>(
    private val inflate: (LayoutInflater) -> VB
) : AppCompatActivity(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.wrapFactory(this, super.defaultViewModelProviderFactory)

    private var _binding: VB? = null

    /** The binding; set in onCreate, so reading it earlier throws. */
    val binding: VB
        get() = checkNotNull(_binding) { "binding is read before onCreate" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        componentManager.ensureInjected()
        val inflated = inflate(layoutInflater)
        _binding = inflated
        setContentView(inflated.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
