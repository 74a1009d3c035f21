/*
 * A fragment base class that inflates its view binding through the inflater the subclass supplies.
 * If the binding is a data binding, it is tied to this fragment's lifecycle and given the view
 * model. Posted blocks run on the view model's scope on the main dispatcher, and only while the
 * binding still exists. The binding lives from onCreateView until onDestroyView, and reading
 * binding outside that window throws.
 */
package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.AppBarLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import net.dravonix.ssmarket.core.appbase.util.subscribeToastAndSnackBar
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel

abstract class BaseBindingFragment2<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VM>() {

    protected var _binding: VB? = null
    /**
     * This is a non-null accessor, so it throws a NullPointerException if read before onCreateView
     * or after onDestroyView.
     */
    val binding get() = _binding!!
    open val appBar: AppBarLayout? = null

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger3.log(TAG, "onCreateView : " + hashCode())
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        _binding = bindingInflater(inflater, container, false)
        (_binding as? ViewDataBinding)?.apply {
            lifecycleOwner = this@BaseBindingFragment2
            // binding variable id of the view model
            setVariable(14, vm)
        }

        subscribeToastAndSnackBar()

        return requireNotNull(_binding).root
    }

    override fun onDestroyView() {
        // Posted jobs run on the view model's scope, which outlives the view, so clearing the
        // binding makes their null check skip the block.
        _binding = null
        super.onDestroyView()
    }

    override fun post(block: suspend CoroutineScope.() -> Unit): Job {
        return vm.viewModelScope.launch(Dispatchers.Main) {
            if (_binding != null && isActive) block()
        }
    }

    override fun postDelay(time: Long, block: suspend CoroutineScope.() -> Unit): Job {
        return vm.viewModelScope.launch(Dispatchers.Main) {
            delay(time)
            if (_binding != null && isActive) block()
        }
    }

    private fun subscribeToastAndSnackBar() {
        vm.subscribeToastAndSnackBar(requireActivity())
    }
}
