package net.dravonix.ssmarket.feature.some.search.presentation.integratedsearchresult

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * ViewModel 생성을 위한 ViewModelStore provider
 * <p>
 * 역할:
 *   - activity의 ViewModelStore를 반환
 * <p>
 * @param activity ViewModelStore를 제공하는 activity
 */
class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    /**
     * ViewModels kept in this store survive configuration changes and are cleared only when the
     * activity finishes for good.
     */
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
