package net.dravonix.ssmarket.core.ui.ad.goodsdetail.popularad

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wraps the observer start as a suspend function so the launched coroutine inherits the caller's
 * scope and is cancelled with it.
 */
internal class SomeCategoryPopularFragmentInitObserverClosure1x1(
    private val fragment: SomeCategoryPopularFragment
) : suspend (CoroutineScope) -> Unit {
    // Starts the item observation as a child coroutine of the given scope.
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = SomeCategoryPopularFragmentInitObserverClosure1x1x1(fragment))
    }
}
