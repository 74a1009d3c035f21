/*
 * Supplies the owner's default factory when the owner provides one, and otherwise the fragment's
 * own default factory.
 */
package app.network

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * owner 의 [HasDefaultViewModelProviderFactory] 를 따르다가
 * 없으면 fragment 자신의 factory 로 폴백하는 제공자.
 */
internal class GhVClosure6(
    private val fragment: Fragment,
    private val lazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val result = lazy.value
        // For example, an owner that only implements ViewModelStoreOwner fails takeIf, so the
        // chain yields null and the fragment's factory is returned.
        return result.takeIf { it is HasDefaultViewModelProviderFactory }
            ?.let { it as HasDefaultViewModelProviderFactory }
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
