/*
 * Picks a ViewModel factory on demand. It prefers the owner's own default factory and otherwise
 * uses the fragment's default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FragmentViewModelFactoryLambda(
    private val fragmentArg: Fragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here resolves the lazy owner on the first invoke, not at construction.
        val vmOwner = viewModelLazy.value
        // HasDefaultViewModelProviderFactory 타입에서 custom factory가 있으면 사용
        if (vmOwner is HasDefaultViewModelProviderFactory) {
            vmOwner.defaultViewModelProviderFactory?.let { return it }
        }
        // 기본값으로 Fragment.defaultViewModelProviderFactory를 반환
        return fragmentArg.defaultViewModelProviderFactory
    }
}
