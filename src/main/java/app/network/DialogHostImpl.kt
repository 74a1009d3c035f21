package app.network

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import javax.inject.Inject

/**
 * The dialog host the pay web view models forward [DialogHost] to (`DialogHost by dialogHost`).
 * The screen hands it its fragment manager and how to show its dialog ([showWith]); the view model
 * then asks for the dialog ([showDialog]) or closes it ([hideDialog]), and [dialogResultFlow] tells
 * whoever listens whether the dialog was shown (true) or closed (false). A showDialog before any
 * showWith only reports true.
 */
class DialogHostImpl @Inject constructor() : DialogHost {
    private val results = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)
    private var viewModel: ViewModel? = null
    private var fragmentManager: FragmentManager? = null
    private var show: (() -> Unit)? = null

    override fun bind(viewModel: ViewModel) {
        this.viewModel = viewModel
    }

    override fun showWith(fragmentManager: FragmentManager, function0: () -> Unit) {
        this.fragmentManager = fragmentManager
        this.show = function0
    }

    override fun showDialog() {
        val manager = fragmentManager
        if (manager == null || !manager.isStateSaved) show?.invoke()
        results.tryEmit(true)
    }

    override fun hideDialog() {
        results.tryEmit(false)
    }

    override fun dialogResultFlow(): SharedFlow<Boolean> = results.asSharedFlow()
}
