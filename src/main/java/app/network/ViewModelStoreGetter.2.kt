package app.network

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel Store Getter
 *
 * Extracts the ViewModelStore from ComponentActivity.
 *
 * @property activity The ComponentActivity that owns the ViewModel
 */
internal class ViewModelStoreGetter(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
