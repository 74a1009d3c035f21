package net.dravonix.ssmarket.feature.some.storemenu.presentation.mystore.approval

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner가 HasDefaultViewModelProviderFactory를 구현하면 그 기본 팩토리를,
 * 아니면 Fragment의 기본 팩토리를 반환한다.
 *
 * @param fragment owner에 기본 팩토리가 없을 때 사용할 Fragment
 * @param ownerLazy ViewModelStoreOwner 지연 참조
 */
class SomeApprovalFragmentClosure10(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    /**
     * The owner is resolved only on the first call through the Lazy. An owner without a default
     * factory falls back to the fragment's own factory.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
