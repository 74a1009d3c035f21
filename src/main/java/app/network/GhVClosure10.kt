package app.network

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Lazy 로 지연 평가되는 ViewModelStoreOwner 의 store 를 반환하는 제공자.
 */
internal class GhVClosure10(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazy.value.viewModelStore
}
