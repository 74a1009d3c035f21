/*
 * Supplies the ViewModel factory only when asked, which is also when the lazy owner gets resolved.
 * Together with the store and extras suppliers, it provides all three things a ViewModelProvider
 * needs.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val o = owner.value
        // owner가 기본 팩토리를 제공하면 그것을 우선 사용
        if (o is HasDefaultViewModelProviderFactory) {
            // For example, when the owner is a fragment, its own default factory is returned here
            // and the fallback below is never reached.
            o.defaultViewModelProviderFactory?.let { return it }
        }
        // 폴백: Fragment의 팩토리
        return fragment.defaultViewModelProviderFactory
    }
}
