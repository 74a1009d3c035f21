package net.dravonix.ssmarket.feature.some.storemenu.presentation.recommendstore

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class SomeRecommendStoreFragmentClosure4(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * Touching the lazy value resolves the owner, so this must not run before the owner exists.
     */
    fun store(): ViewModelStore {
        return lazyOwner.value.viewModelStore
    }

    override fun invoke(): ViewModelStore {
        return store()
    }
}
