/*
 * Resolves the lazy owner and returns its default ViewModel factory if it has one. Otherwise it
 * falls back to the fragment's default factory.
 */
package net.dravonix.ssmarket.feature.dome.trade.presentation.page1

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class DomeMyTradeListPage1FragmentClosure10(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    /**
     * The safe cast returns null for an owner without default factory support, and that null leads
     * to the fragment's factory.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
