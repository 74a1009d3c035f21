package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * invoke 시점에 owner를 평가해 그 ViewModelStore를 반환한다.
 *
 * @param ownerLazy ViewModelStoreOwner 지연 참조
 */
class SomeApprovalFragmentClosure7(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * The owner is resolved lazily, so this must not run before the owner can supply a store.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
