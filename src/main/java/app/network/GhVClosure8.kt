/*
 * Supplies the owner's default CreationExtras when it implements
 * HasDefaultViewModelProviderFactory, and CreationExtras.Empty when it does not.
 */
package app.network

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * owner 가 [HasDefaultViewModelProviderFactory] 면 그 extras 를,
 * 아니면 [CreationExtras.Empty] 를 반환하는 제공자.
 */
internal class GhVClosure8(private val lazy: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // Reading lazy.value creates the owner on first use.
        val result = lazy.value
        // When takeIf rejects the owner, the chain becomes null and Empty is returned.
        return result.takeIf { it is HasDefaultViewModelProviderFactory }
            ?.let { it as HasDefaultViewModelProviderFactory }
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
