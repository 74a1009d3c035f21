package app.network

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import net.dravonix.ssmarket.core.appbase.vm.BaseViewModel
import net.dravonix.ssmarket.core.appbase.util.subscribeToastAndSnackBar
import net.dravonix.ssmarket.core.ui.compose.setSSMContent

/**
 * Base of the fragments drawn with Compose: the view is a ComposeView showing [ComposeContent]
 * in the app theme, and the view model's toasts and snack bars are shown while it lives.
 */
abstract class BaseFragment2<VM : BaseViewModel> : BaseFragment<VM>() {

    @Composable
    abstract fun ComposeContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger3.log(TAG, "onCreateView : " + hashCode())
        vm.subscribeToastAndSnackBar(this)
        return ComposeView(requireContext()).apply {
            setSSMContent { ComposeContent() }
        }
    }
}
