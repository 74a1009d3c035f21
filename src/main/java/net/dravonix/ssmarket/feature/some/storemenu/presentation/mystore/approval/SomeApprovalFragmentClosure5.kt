/*
 * Produces the ViewModelStore of an owner that is held behind a Lazy.
 */
package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * invoke 시점에 owner를 평가해 그 ViewModelStore를 반환한다.
 */
class SomeApprovalFragmentClosure5(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * The first call runs ownerLazy's initializer, and later calls reuse the same owner and so
     * return its store.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
