/*
 * A coroutine body that calls reload on the fragment's view model when invoked.
 */
package app.network

import kotlinx.coroutines.CoroutineScope

internal class ModelRefreshCoroutine(
    private val fragment: IntegratedSearchGoodsFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel().reload()
    }
}
