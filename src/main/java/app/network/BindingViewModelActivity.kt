package app.network

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

/**
 * View-binding base on CoreBaseActivity (BaseBindingActivity extends it): onCreate inflates the
 * screen's binding with [getBindingInflater] and sets its root as the content view.
 */
abstract class BindingViewModelActivity<VB : ViewBinding, VM : BaseViewModel> : CoreBaseActivity<VM>() {

    private var binding: VB? = null

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    /** The binding; set in onCreate, so reading it earlier throws. */
    fun getBinding(): VB = checkNotNull(binding) { "$TAG: binding is read before onCreate" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = getBindingInflater().invoke(layoutInflater)
        binding = inflated
        setContentView(inflated.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
