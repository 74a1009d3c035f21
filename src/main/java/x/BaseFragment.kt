package x

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.network.BaseBindingFragment2
import app.network.ComponentManager
import app.network.ViewModelFactories
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * The Hilt base of the view-binding fragments that name BaseFragment (the seller's store-order page): a
 * BaseBindingFragment2 with the fragment's component, whose @Inject members are filled through
 * [ScreenInjectors] on attach and whose view models come from Hilt's factory.
 */
abstract class BaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseBindingFragment2<VB, VM>(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { ComponentManager(this) }
    private var componentContext: ContextWrapper? = null
    private var contextFix = false
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this)
            contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
        if (!injected) {
            injected = true
            injectScreen(generatedComponent(), this)
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextFix) return null
        if (componentContext == null) {
            componentContext = ComponentManager.createContextWrapper(super.getContext(), this)
            contextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ComponentManager.createInflaterContext(inflater, this))
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
